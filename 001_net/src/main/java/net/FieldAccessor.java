/*
 * Wraps a FieldProvider, which is a name-based finder, a type-and-index finder or an already-held
 * Field, and resolves it to a Field once, caching the result and making it accessible. Every
 * constructor funnels into the (FieldProvider, boolean) one, which resolves immediately unless
 * lazy is true. Static reads and writes pass a null target to MinecraftHandles. exists, c and
 * isAvailable all report whether resolution produced a field.
 */
package net;

import java.lang.reflect.Field;

public class FieldAccessor
{
	private FieldProvider source = null;
	private boolean resolved = false;
	private Field field = null;
	
	public FieldAccessor(ClassRef classRef, String name)
	{
		this(new NamedFieldFinder(classRef, name));
	}
	
	public FieldAccessor(ClassRef classRef, String name, boolean lazy)
	{
		this(new NamedFieldFinder(classRef, name), lazy);
	}
	
	public FieldAccessor(ClassRef classRef, Class type)
	{
		// Delegates with index 0 for the type-based lookup.
		this(classRef, type, 0);
	}
	
	public FieldAccessor(ClassRef classRef, Class type, int indexField)
	{
		this(new TypedFieldFinder(classRef, type, indexField));
	}
	
	public FieldAccessor(Field field)
	{
		this(new FieldHolder(field));
	}
	
	public FieldAccessor(FieldProvider source)
	{
		this(source, false);
	}
	
	public FieldAccessor(FieldProvider source, boolean lazy)
	{
		this.source = source;
		
		if (!lazy)
		{
			this.getField();
		}
	}
	
	public Field getField()
	{
		if (this.resolved)
		{
			return this.field;
		}
		else
		{
			// The flag is set before asking the provider, so a null result is cached and the
			// provider is asked only once.
			this.resolved = true;
			this.field = this.source.getField();
			
			if (this.field != null)
			{
				this.field.setAccessible(true);
			}
			
			return this.field;
		}
	}
	
	public Object getStatic()
	{
		return MinecraftHandles.getField((Object)null, this);
	}
	
	public void setStatic(Object value)
	{
		MinecraftHandles.setField((Object)null, this, value);
	}
	
	public void setValue(Object target, Object value)
	{
		MinecraftHandles.setField(target, this, value);
	}
	
	public boolean exists()
	{
		return this.getField() != null;
	}

	// The names some callers use for exists().
	public boolean c()
	{
		return this.exists();
	}

	public boolean isAvailable()
	{
		return this.exists();
	}
}
