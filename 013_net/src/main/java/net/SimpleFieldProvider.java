/*
 * Returns from getField the reflective Field passed to the constructor, with no further lookup.
 */
package net;

import java.lang.reflect.Field;

public class SimpleFieldProvider implements FieldProvider
{
	private Field nanoField;

	public SimpleFieldProvider(Field field)
	{
		nanoField = field;
	}

	@Override
	public Field getField()
	{
		return nanoField;
	}
}
