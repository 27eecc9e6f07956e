/*
 * Pairs an integer id with an optional set of integer values and tests whether an id and value
 * pair matches it. A null values array acts as a wildcard that accepts any value for the id.
 * addValue grows the set one distinct value at a time, and toString prints the id alone or the id
 * followed by its values.
 */
package net;

import net.minecraft.ArrayHelper;

public class IdValues
{
    private int id;
    private int[] values;

    public IdValues(int id)
    {
        this(id, (int[])null);
    }

    public IdValues(int id, int val)
    {
        this(id, new int[] {val});
    }

    public IdValues(int id, int[] values)
    {
        this.id = id;
        this.values = values;
    }

    protected IdValues(IdValues other)
    {
        this(other.id, other.values);
    }

    public boolean matches(int id, int value)
    {
        if (this.id != id)
        {
            return false;
        }
        else if (this.values != null && !ArrayHelper.contains(value, this.values))
        {
            // Reached only when values is non-null and lacks the value; for example, values {3, 5}
            // with value 4 returns false, while null values would return true.
            return false;
        }
        else
        {
            return true;
        }
    }

    private boolean containsValue(int val)
    {
        if (this.values == null)
        {
            return false;
        }

        return ArrayHelper.contains(val, this.values);
    }

    public boolean addValue(int val)
    {
        if (this.values == null)
        {
            // A null set becomes a one-element array, so after the first addValue the id stops
            // matching every value and matches only that one.
            this.values = new int[] {val};
            return true;
        }
        else if (this.containsValue(val))
        {
            return false;
        }
        else
        {
            this.values = ArrayHelper.addToArray(this.values, val);
            return true;
        }
    }

    public int getId()
    {
        return this.id;
    }

    public int[] getValues()
    {
        return this.values;
    }

    public String toString()
    {
        return this.values == null ? "" + this.id : this.id + ":" + ArrayHelper.arrayToString(this.values);
    }
}
