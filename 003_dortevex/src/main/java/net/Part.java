package net;

/**
 * One parameter of a function's signature; the class counts the signatures made.
 */
public class Part {
	private static int counter;

	public static int getCounter() {
		return counter;
	}

	public static void setCounter(int counter) {
		Part.counter = counter;
	}
}
