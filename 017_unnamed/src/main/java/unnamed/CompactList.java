/*
 * A list that counts its non-null entries and can squeeze out nulls. Every mutator keeps
 * nonNullCount in step with entries; compact uses that count to decide whether to move the
 * non-null entries forward, in order, and cut off the rest.
 */
package unnamed;

import java.util.ArrayList;

import net.minecraft.awa;

public class CompactList {

    private ArrayList entries = null;
    /**
     * Compaction is considered only once the list holds more entries than this; set to the initial
     * capacity.
     */
    private int compactThreshold = 0;
    /**
     * Upper bound on the non-null fraction at which compact acts; constructors that omit it use
     * 0.75.
     */
    private float loadFactor = 1.0f;
    /**
     * Number of non-null elements in entries, kept by insert, add, set, removeAt and clear.
     */
    private int nonNullCount = 0;

    public CompactList() {
        this(10, 0.75f);
    }
    public CompactList(int capacity) {
        this(capacity, 0.75f);
    }

    public CompactList(int capacity, float loadFactor) {

        this.entries = new ArrayList<>(capacity);
        this.compactThreshold = capacity;
        this.loadFactor = loadFactor;

    }

    public void insert(int index, Object o) {

        if (o != null)
            ++this.nonNullCount;

        this.entries.add(index, o);

    }

    public boolean add(Object o) {

        if (o != null)
            ++this.nonNullCount;

        return this.entries.add(o);

    }

    /**
     * Adjusts the count by the change: null replaced by a value adds one, a value replaced by null
     * subtracts one, and value for value leaves it.
     */
    public Object set(int index, Object o) {

        Object previous = this.entries.set(index, o);

        // Storing the same reference, including null over null, changes nothing.
        if (o != previous) {

            if (previous == null)
                ++this.nonNullCount;

            if (o == null)
                --this.nonNullCount;
        }

        return previous;
    }
    public Object removeAt(int index) {

        Object o = this.entries.remove(index);

        if (o != null)
            --this.nonNullCount;

        return o;
    }

    public void clear() {
        this.entries.clear();
        this.nonNullCount = 0;
    }
    public void compact() {
        // When this is null, the loops below return on their first pass, before anything is moved
        // or removed.
        awa[] entities = GameAccess.getEntities();
        if (this.nonNullCount <= 0) {
            if (this.entries.size() <= 0) {
                clear();
                if (entities != null) {
                    return;
                }
            }
        }
        // Example: threshold 10, load factor 0.75, 12 entries with 6 non-null gives 6/12 = 0.5,
        // which is at most 0.75, so the list shrinks to those 6.
        if (this.entries.size() > this.compactThreshold) {
            // Despite the name, this is the non-null fraction, from 0 to 1.
            float wastedSpacePercent = this.nonNullCount * 1.0f / this.entries.size();
            if (wastedSpacePercent <= this.loadFactor) {
                int end = 0;
                Object o;

                // move the non-null entries to the front, keeping their order
                for (int i = 0; i < this.entries.size(); ++i) {
                    o = this.entries.get(i);
                    if (entities == null) {
                        return;
                    }
                    if (o != null) {
                        // end never passes i, so copying forward never overwrites an entry not yet
                        // read.
                        if (i != end)
                            this.entries.set(end, o);
                        ++end;
                    }
                }
                // drop the leftover tail
                for (int i = this.entries.size() - 1; i >= end; --i) {
                    // Removing from the tail means no remaining element has to shift.
                    this.entries.remove(i);
                    if (entities == null) {
                        return;
                    }
                }

            }
        }

    }
    public boolean contains(Object o) {
        return this.entries.contains(o);
    }
    public Object get(int index) {
        return this.entries.get(index);
    }

    public boolean isEmpty() {
        return this.entries.isEmpty();
    }

    public int size() {
        return this.entries.size();
    }

    public int getNonNullCount() {
        return this.nonNullCount;
    }

}
