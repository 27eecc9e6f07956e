/*
 * Int array written through a moving position, with committed marking how far writes have reached.
 * write and writeAll store at position and advance it, while writeAt stores anywhere without
 * moving it. Each then raises committed to the end of what it wrote, or sets it there outright
 * when Env.getFlags() returns non-null.
 */
package net;

public class IntBuffer2
{
    private int[] data = null;
    private int position = 0;
    private int committed = 0;

    public IntBuffer2(int capacity)
    {
        this.data = new int[capacity];
    }

    public void write(int value)
    {
        this.data[this.position] = value;
        this.position += 1;

        if (Env.getFlags() != null || this.committed < this.position)
        {
            this.committed = this.position;
        }
    }

    public void writeAt(int pos, int value)
    {
        this.data[pos] = value;

        if (Env.getFlags() != null || this.committed < pos + 1)
        {
            this.committed = pos + 1;
        }
    }

    public void setPosition(int pos)
    {
        this.position = pos;
    }

    public void writeAll(int[] values)
    {
        for (int i = 0; i < values.length; ++i)
        {
            this.data[this.position] = values[i];
            this.position += 1;
        }

        if (Env.getFlags() != null || this.committed < this.position)
        {
            this.committed = this.position;
        }
    }

    public int get(int pos)
    {
        return this.data[pos];
    }

    public int[] getData()
    {
        return this.data;
    }

    /**
     * Only the counters return to zero; old values stay in the array and can still be read through
     * get and getData.
     */
    public void reset()
    {
        this.position = 0;
        this.committed = 0;
    }

    public int getCommitted()
    {
        return this.committed;
    }

    public int getPosition()
    {
        return this.position;
    }
}
