/*
 * Recycles arrays of one component type: acquire hands back the most recently released array or
 * allocates a new one, and release returns arrays to a bounded deque. Both methods synchronize on
 * the pool so threads can share it. While StringRegistry.getStrings() is non-null, acquire returns
 * the pooled entry unchecked and release stores nothing.
 */
package net;

import java.lang.reflect.Array;
import java.util.ArrayDeque;

public class ObjectPool2 {
    private Class componentType = null;
    private int maxSize = 0;
    private ArrayDeque pool = new ArrayDeque();
    private static final String message;
    static {
        // Decodes the message text in place
        char[] c = "".toCharArray();
        int length = c.length;
        int i1 = 0;
        if (length > 0) do { // the emptied message loads as an empty string
            int key;
            switch (i1 % 7) {
                case 0:
                    key = 117;
                    break;
                case 1:
                    key = 76;
                    break;
                case 2:
                    key = 3;
                    break;
                case 3:
                    key = 114;
                    break;
                case 4:
                    key = 111;
                    break;
                case 5:
                    key = 22;
                    break;
                default:
                    key = 7;
                    break;
            }
            // The key cycles by index mod 7, so the mask repeats every seven characters.
            c[i1] = (char) (c[i1] ^ (62 ^ key));
            ++i1;
        } while (i1 < length);
        message = new String(c).intern();
    }
    
    public ObjectPool2(final Class componentType, final int maxSize) {
        this.componentType = null;
        this.maxSize = 0;
        this.pool = new ArrayDeque();
        this.componentType = componentType;
        this.maxSize = maxSize;
    }
    
    public synchronized Object acquire(final int length) {
        final String[] strings = StringRegistry.getStrings();
        // Reuse is LIFO, so the last array released is handed out first; pollLast gives null when
        // the pool is empty.
        Object a = this.pool.pollLast();
        try {
            if (strings != null) {
                return a;
            }
            // Reuse the pooled array only when it is large enough
            if (a == null || Array.getLength(a) < length) {
                // For example, with an int[16] pooled, acquire(32) allocates an int[32] and drops
                // the old array, while acquire(8) returns the int[16], so callers may get a longer
                // array than they asked for.
                a = Array.newInstance(this.componentType, length);
            }
        }
        catch (IllegalArgumentException ex) {
            throw z(ex);
        }
        return a;
    }
    
    public synchronized void release(final Object obj) {
        final String[] strings = StringRegistry.getStrings();
        try {
            if (strings == null && obj == null) {
                return;
            }
            final Class<?> clazz = obj.getClass();
            // The match must be exact: a non-array has a null component type and is rejected, and
            // so is an Integer[] offered to an Object pool.
            if (clazz.getComponentType() != this.componentType) {
                throw new IllegalArgumentException(ObjectPool2.message);
            }
            final int size = this.pool.size();
            if (strings != null) {
                return;
            }
            // Once maxSize arrays are held, further releases are dropped and left to the garbage
            // collector; a maxSize of 0 pools nothing.
            if (size < this.maxSize) {
                this.pool.add(obj);
            }
        }
        catch (IllegalArgumentException ex) {
            throw z(ex);
        }
    }
    
    private static IllegalArgumentException z(final IllegalArgumentException ex) {
        return ex;
    }
}
