/*
 * Returns from getField the same Field passed to its constructor, including null.
 */
package net;

import java.lang.reflect.Field;

public class FieldHolder implements FieldProvider {
	
	private Field field;
	
	public FieldHolder(Field field) {
		this.field = field;
	}
	
	@Override
	public Field getField() {
		return field;
	}
	
}
