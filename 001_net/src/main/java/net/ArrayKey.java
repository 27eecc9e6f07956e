/*
 * Wraps a fixed sequence of objects as a key whose equality and hash depend on its elements: two
 * keys are equal when they have the same length and each position matches, with null matching only
 * null. The constructor copies the given array, and the hash is computed lazily and kept in a
 * field.
 */
package net;

import net.minecraft.r_;

public class ArrayKey
{
    private Object[]        values;
    private int             hash;

    public ArrayKey(Object[] values)
    {
        this.hash   = 0;
        this.values = values.clone();
    }

    public ArrayKey(Object value1, Object value2)
    {
        this(new Object[] { value1, value2 });
    }

    public ArrayKey(Object value1, Object value2, Object value3)
    {
        this(new Object[] { value1, value2, value3 });
    }

    @Override
    public int hashCode()
    {
        // Zero means not yet computed; from 7, each non-null element folds in as 31*h + its hash,
        // so {a, b} gives 31*(31*7+a)+b, while nulls are skipped.
        if(this.hash == 0)
        {
            this.hash = 7;
            for(int i = 0; i < this.values.length; i++)
            {
                Object value = this.values[i];
                if(value != null)
                {
                    this.hash = 31 * this.hash + value.hashCode();
                }
            }
        }

        return this.hash;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(obj == null)
            return false;
        if(obj == this)
            return true;
        if(!(obj instanceof ArrayKey))
            return false;

        // Lengths are checked first so the loop below never indexes past the shorter array.
        Object[] otherValues = ((ArrayKey) obj).getValues();
        if(otherValues.length != this.values.length)
            return false;
        for(int i = 0; i < this.values.length; i++)
        {
            if(!nullSafeEquals(this.values[i], otherValues[i]))
                return false;
        }

        return true;
    }

    private static boolean nullSafeEquals(Object o1, Object o2)
    {
        if(o1 == o2)
            return true;
        if(o1 == null || o2 == null)
            return false;
        return o1.equals(o2);
    }

    private Object[] getValues()
    {
        return this.values;
    }

    /**
     * Hands out a copy so callers cannot change the elements behind the cached hash.
     */
    public Object[] getValuesCopy()
    {
        return this.values.clone();
    }

    @Override
    public String toString()
    {
        return "[" + r_.a(this.values) + "]";
    }
}
