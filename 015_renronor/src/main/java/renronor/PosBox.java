/*
 * Iterable over the box between two corners; each iterator call returns a fresh iterator that
 * starts at min.
 */
package renronor;

import java.util.Iterator;

import net.minecraft.nu;

class PosBox implements Iterable {
		
	private final nu min;
	private final nu max;

	PosBox(nu min, nu max) {
		this.min = min;
		this.max = max;
    }

	public Iterator iterator() {
       return new PosBoxIterator(this, this.min, this.max);
    }

}
