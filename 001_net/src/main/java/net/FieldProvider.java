/*
 * Single-method contract for supplying a reflected Field; the finders here return null on failure.
 */
package net;

import java.lang.reflect.Field;

public interface FieldProvider {
	
	public abstract Field getField();
	
}
