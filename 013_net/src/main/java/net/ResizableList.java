/*
 * Wraps an ArrayList whose slots may hold null and uses modCount to count how many slots are
 * non-null. compact() squeezes out the nulls, but only once the list is both larger than capacity
 * and sparse enough. Every mutator adjusts modCount according to whether what enters or leaves is
 * null, and clear() resets it, so the count stays correct only if all changes go through these
 * methods.
 */
package net;

import java.util.ArrayList;

public class ResizableList {

    private ArrayList items = null;

    /**
     * Size threshold for compact(), which never compacts a list at or below it; it is also used as
     * the initial capacity of the ArrayList.
     */
    private int capacity = 0;

    private float loadFactor = 1F;

    private int modCount = 0;

    /**
     * Computed by XOR of two constants and narrowed to int by the no-argument constructor.
     */
    private final static long defaultCapacity = 0x320ac508db66c6bL ^ 0x536bb0978db66c61L;

    public ResizableList() {
        this((int) defaultCapacity, 0.75F);
    }

    public ResizableList(int capacity) {
        this(capacity, 0.75F);
    }

    public ResizableList(int capacity, float loadFactor) {
        items = new ArrayList(capacity);
        this.capacity = capacity;
        this.loadFactor = loadFactor;
    }

    public void insert(int index, Object player) {
        if (player != null) {
            modCount++;
        }
        items.add(index, player);
    }

    public boolean add(Object player) {
        if (player != null) {
            modCount++;
        }
        return items.add(player);
    }

    /**
     * Changes modCount only when null-ness changes: null to non-null adds one, non-null to null
     * subtracts one, and replacing one non-null value with another leaves it as it is.
     */
    public Object set(int index, Object player) {
        Object object = items.set(index, player);

        if (player != object) {
            if (player != null && object == null) {
                modCount++;
            } else if (player == null && object != null) {
                modCount--;
            }
        }

        return object;
    }

    public Object get(int index) {
        return items.get(index);
    }

    public Object removeAt(int i) {
        Object object = items.remove(i);
        if (object != null) modCount--;
        return object;
    }

    public void clear() {
        items.clear();
        modCount = 0;
    }

    public boolean contains(Object player) {
        return items.contains(player);
    }

    public void compact() {
        if (modCount <= 0 && items.size() <= 0) {
            clear();
            return;
        }

        if (items.size() <= capacity) {
            return;
        }

        // Skips compaction while the share of non-null slots exceeds loadFactor. For example, with
        // capacity 4 and loadFactor 0.75, eight slots holding 3 non-null values give 0.375, so the
        // list is compacted to 3 entries.
        if (modCount * 1.0F / items.size() > loadFactor) {
            return;
        }

        int count = 0;

        // move the non-null entries to the front, keeping their order
        for (int i = 0; i < items.size(); i++) {
            Object object = items.get(i);

            if (object != null) {
                if (i != count) {
                    items.set(count, object);
                }

                count++;
            }
        }

        // Removes from the end, so no remove has to shift the elements after it.
        for (int i = items.size() - 1; i >= count; i--) {
            items.remove(i);
        }
    }

    public int size() {
        return items.size();
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public int getModCount() {
        return modCount;
    }
}
