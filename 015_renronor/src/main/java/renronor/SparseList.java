/*
 * Wraps an ArrayList that may hold nulls and keeps a running count of its non-null entries in
 * nullCount, which every mutating method updates. compact uses that count to squeeze out nulls
 * once the list has grown past its initial capacity and the non-null share has fallen to the
 * configured ratio or below. Reads go straight to the underlying list.
 */
package renronor;

import java.util.ArrayList;

public class SparseList
{
    private ArrayList items = null;
    /**
     * compact does nothing until the list size exceeds this value, which is set from the initial
     * capacity.
     */
    private int compactThreshold = 0;
    /**
     * The highest fraction of non-null entries at which compaction still runs.
     */
    private float compactRatio = 1.0f;
    /**
     * Holds the number of non-null elements: add, insert and non-null sets raise it, while
     * removals and null overwrites lower it.
     */
    private int nullCount = 0;

    public SparseList() {
        this(10, 0.75f);
    }
    
    public SparseList(int initialCapacity) {
    	this(initialCapacity, 0.75f);
    }
    
    public SparseList(int initialCapacity, float minNonNullRatio) {
    	this.items = new ArrayList(initialCapacity);
        this.compactThreshold = initialCapacity;
        this.compactRatio = minNonNullRatio;
    }
    
    public void insert(int index, Object o) {
    	if (o != null)
    		nullCount++;
    	items.add(index, o);
    }
    
    public boolean add(Object o) {
    	if (o != null)
    		nullCount++;
    	return items.add(o);
    }
    
    public Object set(int index, Object o) {
    	Object oldOne = items.set(index, o);
    	// The count changes only when a slot switches between null and non-null. Replacing one
    	// object with another leaves it unchanged, and set(i, null) over a non-null value lowers
    	// it by one.
    	if (o != oldOne) {
    		if (oldOne == null)
    			nullCount++;
    		if (o == null)
    			nullCount--;
    	}
		return oldOne;
    }
    
    public Object removeAt(int index) {
    	Object oldOne = items.remove(index);
    	if (oldOne != null)
    		nullCount--;
    	return oldOne;
    }
    
    public void clear() {
    	items.clear();
    	nullCount = 0;
    }
    
    // Moves the non-null entries to the front and drops the rest once the list is large and sparse enough
    public void compact() {
        // An empty list just resets the count.
        if ((nullCount <= 0) && (items.size() <= 0)) {
            this.clear();
            return;
        }
        // With threshold 10 and ratio 0.75, 20 items of which 12 are non-null gives 0.6, so
        // compaction runs; with 16 non-null (0.8) it does not.
        if (items.size() > compactThreshold && nullCount*1.0f/(float)items.size() <= compactRatio) {
        	// fpos is the next write slot, and each non-null item shifts left into it, so order is
        	// kept.
        	int fpos = 0;
        	for (int i = 0; i < items.size(); i++) {
        		Object o = items.get(i);
        		if (o == null)
        			continue;
        		if (i != fpos)
        			items.set(fpos, o);
        		fpos++;        		
        	}
        	// Removing from the end avoids shifting the remaining items. Afterwards the size
        	// equals the non-null count.
        	for (int i = items.size() - 1; i >= fpos; i--)
        		items.remove(i);
        }
    }
    
    public boolean contains(Object o) {
    	return items.contains(o);
    }
    
    public Object get(int index) {
    	return items.get(index);
    }
    
    public boolean isEmpty() {
    	return items.isEmpty();
    }
    
    public int size2() {
    	return items.size();
    }
    
    public int getNullCount() {
    	return nullCount;
    }
}
