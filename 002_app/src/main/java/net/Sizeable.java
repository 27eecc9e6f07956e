/*
 * Declares width, height and margin getters, together with a refresh operation.
 */
package net;

public interface Sizeable {
	
	public abstract int getWidth();
	
	public abstract int getHeight();
	
	public abstract void refresh();
	
	public abstract int getMargin();
	
}
