package dortevex;

import net.minecraft.n3;
import net.minecraft.t_;

public class Pair {
	private final Object first;
	private final Object second;
	
	public Pair(Object first, Object second) {
		// The count is read before the fields are set and grows by one only when t_.n_2() returns
		// false.
		int count = Tally.get();
		this.first = first;
		try {
			this.second = second;
			if (!t_.n_2()) Tally.set(count + 1);
		} catch (n3 e) {
			throw passThrough(e);
		}
	}
	
	public Object getFirst() {
		return this.first;
	}
	
	public Object getSecond() {
		return this.second;
	}
	
	private static n3 passThrough(n3 e) {
		return e;
	}
}
