/*
 * Keeps an ordered list of IntRange objects and reports a value as contained when any one of them
 * contains it, so ranges may overlap or leave gaps. Each add copies into a new array, while
 * setRange discards every earlier range. Several methods forward to add, size, get and contains
 * under other names. toString lists the ranges in brackets with a separator between entries.
 */
package net;

import net.minecraft.ArrayHelper;

public class RangeSet
{
    /**
     * Starts as an empty array, not null, so contains returns false and toString gives "[]" before
     * any range is added.
     */
    private IntRange[] ranges = new IntRange[0];
    private static final String SEPARATOR;

    // The separator is stored encoded and decoded once at class load.
    static
    {
        char[] chars = "".toCharArray();

        for (int i = 0; i < chars.length; ++i)
        {
            int mask;

            switch (i % 7)
            {
                case 0:
                    mask = 2;
                    break;
                case 1:
                    mask = 122;
                    break;
                case 2:
                    mask = 115;
                    break;
                case 3:
                    mask = 105;
                    break;
                case 4:
                    mask = 95;
                    break;
                case 5:
                    mask = 123;
                    break;
                default:
                    mask = 27;
                    break;
            }

            chars[i] = (char)(chars[i] ^ (79 ^ mask));
        }

        SEPARATOR = new String(chars).intern();
    }

    public RangeSet()
    {
    }

    public RangeSet(IntRange range)
    {
        this.add(range);
    }

    public void add(IntRange range)
    {
        // The returned array replaces the field, and no check for duplicate ranges is made here.
        this.ranges = (IntRange[])ArrayHelper.addToArray((Object[])this.ranges, (Object)range);
    }

    /** Makes the set just this range (003's ItemReplacer sets its heights so). */
    public void setRange(IntRange range)
    {
        this.ranges = new IntRange[] {range};
    }

    public boolean contains(int val)
    {
        for (int i = 0; i < this.ranges.length; ++i)
        {
            IntRange intrange = this.ranges[i];

            // Example: with ranges 1..3 and 10..12, contains(11) fails the first range and returns
            // true at the second, while contains(5) checks both and returns false.
            if (intrange.contains(val))
            {
                return true;
            }
        }

        return false;
    }

    public int size()
    {
        return this.ranges.length;
    }

    public IntRange get(int index)
    {
        // An index outside 0 to size() - 1 throws ArrayIndexOutOfBoundsException.
        return this.ranges[index];
    }

    public String toString()
    {
        StringBuffer stringbuffer = new StringBuffer();
        stringbuffer.append("[");

        for (int i = 0; i < this.ranges.length; ++i)
        {
            IntRange intrange = this.ranges[i];

            // The separator goes only between entries, so a set with one range prints none.
            if (i > 0)
            {
                stringbuffer.append(SEPARATOR);
            }

            stringbuffer.append(intrange.toString());
        }

        stringbuffer.append("]");
        return stringbuffer.toString();
    }

    // The name the item texture rules use for contains().
    public boolean isInRange(int val)
    {
        return this.contains(val);
    }

    // The names 015's item-texture and connected-texture loaders use for add(), size(), get() and contains().
    public void addRange(IntRange range)
    {
        this.add(range);
    }

    public int getRangeCount()
    {
        return this.size();
    }

    public IntRange getRange(int index)
    {
        return this.get(index);
    }

    public boolean a(int val)
    {
        return this.contains(val);
    }
}
