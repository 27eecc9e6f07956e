/*
 * Builds count FieldAccessors for fields of one type in a class, where accessor i is created with
 * index i. They are built only when the class is loadable and the type is non-null. getField
 * returns null for an index outside 0 to count - 1.
 */
package net;

public class FieldArray
{
	private ClassRef source;
	private Class type;
	private int count;
	private FieldAccessor[] fields;
	
	public FieldArray(ClassRef source, Class type, int count)
	{
		this.source = source;
		this.type = type;
		this.count = count;
		
		if (source.isLoadable() && type != null)
		{
			this.fields = new FieldAccessor[count];
			
			for (int i = 0; i < this.fields.length; ++i)
			{
				this.fields[i] = new FieldAccessor(source, type, i);
			}
		}
	}
	
	public ClassRef getSource()
	{
		return this.source;
	}
	
	public Class getType()
	{
		return this.type;
	}
	
	public int getCount()
	{
		return this.count;
	}
	
	public FieldAccessor getField(int index)
	{
		if (index >= 0 && index < fields.length)
		{
			return this.fields[index];
		}
		else
		{
			return null;
		}
	}
}
