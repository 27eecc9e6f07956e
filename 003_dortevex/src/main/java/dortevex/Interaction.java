/*
 * Declares an int-returning interact call on an ih target with an m7 context, plus an isActive
 * flag.
 */
package dortevex;

import net.minecraft.ih;
import net.minecraft.m7;

public interface Interaction {
	
	int interact(ih target, m7 context);
	
	boolean isActive();
}
