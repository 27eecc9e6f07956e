/*
 * Hands out consecutive integer ids from a start value; nextId returns then advances, and reset
 * rewinds to the start.
 */
package net;

public class IdSequence
{
    private int start;
    private int next;

    public IdSequence(int start)
    {
        this.start = start;
        this.next = start;
    }

    public synchronized int nextId()
    {
        return this.next++;
    }

    public synchronized void reset()
    {
        this.next = this.start;
    }

    public int current()
    {
        return this.next;
    }
}
