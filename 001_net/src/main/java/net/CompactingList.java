/*
 * Wraps an ArrayList that may hold nulls and keeps a running count of its non-null entries,
 * updated by every method that adds, replaces or removes an element. Calling compact squeezes the
 * nulls out, but only once the list has outgrown its initial capacity and the share of non-null
 * entries has fallen to the load factor or below. Reads pass straight through to the underlying
 * list.
 */
package net;

import java.util.ArrayList;

/**
 * Array list that keeps count of its non-null entries and can compact the null entries out
 */
public class CompactingList
{
    private ArrayList elements = null;
    private int capacity;
    private float loadFactor;
    private int nonNullCount;

    public CompactingList()
    {
        this(10,0.75f);
    }

    public CompactingList(int capacity)
    {
        this(capacity,0.75f);
    }

    /**
     * The capacity is used twice: as the ArrayList's initial size and as the length at or below
     * which compact does nothing.
     */
    public CompactingList(int capacity, float loadFactor)
    {
        this.capacity = 0;
        this.loadFactor = 1.0f;
        this.nonNullCount = 0;
        this.elements = new ArrayList(capacity);
        this.capacity = capacity;
        this.loadFactor = loadFactor;
    }

    public void insert(int index, Object element)
    {
        if(element != null)
            nonNullCount++;
        this.elements.add(index, element);
    }

    public boolean add(Object element)
    {
        if(element != null)
            nonNullCount++;
        return this.elements.add(element);
    }

    /**
     * The count changes only when the reference actually changes; replacing null with x adds one,
     * x with null removes one, x with y leaves it as is.
     */
    public Object set(int index, Object element)
    {
        Object old = this.elements.set(index,element);

        if(element != old)
        {
            if(old != null)
                nonNullCount--;
            if(element != null)
                nonNullCount++;
        }

        return old;
    }

    public Object remove(int index)
    {
        Object ele = this.elements.remove(index);

        if(ele != null)
            nonNullCount--;

        return ele;
    }

    public void clear()
    {
        this.elements.clear();
        this.nonNullCount = 0;
    }

    public void compact()
    {
        // A list with no elements is cleared at once, so the ratio below never divides by a zero
        // size.
        if(this.nonNullCount <= 0 && this.elements.size() <= 0)
        {
            clear();
            return;
        }

        if(this.elements.size() <= this.capacity)
            return;

        // With the default 0.75, 20 entries with 16 non-null gives 0.8 and is left alone, while 15
        // non-null gives exactly 0.75 and is compacted.
        if((float)this.nonNullCount/(float)this.elements.size() > this.loadFactor)
            return;

        /* If we got this far, we definitely need to shrink the array list */

        int writePos = 0;
        // Shifts each non-null entry down to the next write slot, keeping their order; afterwards
        // writePos equals the number of non-null entries.
        for(int readPos = 0; readPos < this.elements.size(); )
        {
            Object next = this.elements.get(readPos);

            if(next != null)
            {
                if(readPos != writePos)
                    this.elements.set(writePos, next);
                writePos++;
            }
            readPos++;
        }

        // Trims from the end so no removal shifts other entries; the count needs no change because
        // only nulls are removed.
        for(int i = this.elements.size()-1; i >= writePos; i--)
        {
            this.elements.remove(i);
        }
    }

    //Copied methods from underlying arraylist

    public boolean contains(Object el)
    {
        return this.elements.contains(el);
    }

    public Object get(int i)
    {
        return this.elements.get(i);
    }

    public boolean isEmpty()
    {
        return this.elements.isEmpty();
    }

    public int size()
    {
        return this.elements.size();
    }

    public int nonNullCount()
    {
        return this.nonNullCount;
    }

}
