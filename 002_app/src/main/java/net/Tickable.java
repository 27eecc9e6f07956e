/*
 * Declares a single no-argument tick method for implementers to provide.
 */
package net;

public interface Tickable {
	
	public abstract void tick();
	
}
