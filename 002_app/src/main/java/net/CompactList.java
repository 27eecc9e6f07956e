/*
 * Wraps an ArrayList and keeps nonNullCount equal to the number of non-null entries as elements
 * are added, inserted, replaced, removed or cleared, so compact can decide from that count alone
 * whether squeezing out nulls is worthwhile. compact acts only once the list is longer than
 * threshold and the non-null share is at most loadFactor. The mutators that read FlowMarker.get()
 * behave differently when it returns non-null: insert then does nothing, replace and removeAt skip
 * the count update, and compact skips its checks and the move loop.
 */
package net;

import java.util.ArrayList;

/**
 * List wrapper tracking non-null elements with manual compaction.
 */
public class CompactList {
    
    private ArrayList elements = null;
    private int threshold = 0;
    private float loadFactor = 1.0F;
    private int nonNullCount = 0;
    private static final long DEFAULT_CAPACITY = 10L;

    public CompactList() {
        this((int)DEFAULT_CAPACITY, 0.75f);
    }

    public CompactList(int initialCapacity) {
        this(initialCapacity, 0.75f);
    }

    public CompactList(int initialCapacity, float loadFactor) {
        this.elements = new ArrayList(initialCapacity);
        // threshold starts as the initial capacity, so a list no longer than that is never
        // compacted.
        this.threshold = initialCapacity;
        this.loadFactor = loadFactor;
    }

    public void insert(int index, Object element) {
        String marker = FlowMarker.get();
        if (marker != null) {
            return;
        }
        if (element != null) {
            nonNullCount++;
        }
        elements.add(index, element);
    }

    public boolean add(Object element) {
        if (element != null) {
            nonNullCount++;
        }
        return elements.add(element);
    }

    public Object replace(int index, Object element) {
        String marker = FlowMarker.get();
        Object wrapped = elements.set(index, element);
        // Only swaps between null and non-null move the count, and replacing one object with
        // another leaves it alone; with a marker the new element is returned instead of the old
        // one.
        if (marker != null) {
            return element;
        }
        if (element != wrapped) {
            if (wrapped == null && element != null) {
                nonNullCount++;
            }
            if (element == null && wrapped != null) {
                nonNullCount--;
            }
        }
        return wrapped;
    }

    public Object removeAt(int index) {
        String marker = FlowMarker.get();
        Object removed = elements.remove(index);
        if (marker != null) {
            return removed;
        }
        if (removed != null) {
            nonNullCount--;
        }
        return removed;
    }

    public void clear() {
        elements.clear();
        nonNullCount = 0;
    }
    
    public void compact() {
        String marker = FlowMarker.get();
        if (marker == null) {
            if (nonNullCount <= 0 && elements.size() <= 0) {
                clear();
                return;
            }
            if (elements.size() <= threshold) {
                return;
            }
        }
        // Example: with loadFactor 0.75, threshold 2 and [a, null, b, null], ratio is 0.5, so
        // writeIndex becomes -1 and compaction goes ahead; a ratio above loadFactor yields 1 and
        // the method returns unchanged.
        float ratio = (float)nonNullCount / elements.size();
        int writeIndex = ratio < loadFactor ? -1 : ratio == loadFactor ? 0 : 1;
        if (marker == null) {
            if (writeIndex > 0) {
                return;
            }
            writeIndex = 0;
        }
        // move the non-null elements to the front, keeping their order
        for (int readIndex = 0; marker == null && readIndex < elements.size(); readIndex++) {
            Object elem = elements.get(readIndex);
            if (elem != null) {
                // Self-assignment is skipped; afterwards writeIndex equals the number of kept
                // elements, so the example becomes [a, b, b, null] with writeIndex 2.
                if (readIndex != writeIndex) {
                    elements.set(writeIndex, elem);
                }
                writeIndex++;
            }
        }
        // drop the leftover tail
        for (int removeIndex = elements.size() - 1; removeIndex >= writeIndex; removeIndex--) {
            elements.remove(removeIndex);
            if (marker != null) {
                return;
            }
        }
    }
    
    public boolean contains(Object elem) {
        return elements.contains(elem);
    }
    
    public Object get(int index) {
        return elements.get(index);
    }
    
    public boolean isEmpty() {
        return elements.isEmpty();
    }
    
    public int size() {
        return elements.size();
    }

    public int getNonNullCount() {
        return nonNullCount;
    }

}
