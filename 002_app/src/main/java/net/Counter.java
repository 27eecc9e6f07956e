/*
 * Hands out consecutive integers starting from a fixed initial value, which reset restores.
 */
package net;

public class Counter {
	private final int initial;
	private int current;
	
	public Counter(int init) {
		this.initial=init;
		this.current=init;
	}
	
	public synchronized int next() {
		// Post-increment, so the first call after construction or reset returns the initial value
		// itself.
		return current++;
	}
	public synchronized void reset() {
		this.current=initial;
	}
	public int getCurrent() {
		return current;
	}
	
}
