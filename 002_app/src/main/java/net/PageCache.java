/*
 * Keeps pages in a map keyed by int and hands out a list of them that values() rebuilds from the
 * map only when the dirty flag is set and FlowFlags.get() returns non-null.
 */
package net;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PageCache {

    private final Map<Integer, Page> pages = new HashMap<>();
    private final List<Page> pageList = new ArrayList<>();
    /**
     * Set by put, clear and any remove that finds a page; cleared only when values() rebuilds
     * pageList.
     */
    private boolean dirty = false;

    public Page put(int key, Page page) {
        // Marks the cache dirty even when the key already held this same page.
        Page old = pages.put(key, page);
        markDirty();
        return old;
    }

    public Page get(int key) {
        return pages.get(key);
    }

    public int size() {
        return pages.size();
    }

    public Page remove(int key) {
        int[] flags = FlowFlags.get();
        Page removed = pages.remove(key);
        if (flags == null) {
            if (removed != null) {
                markDirty();
            }
            return removed;
        }
        if (removed != null) {
            markDirty();
        }
        return removed;
    }

    public void clear() {
        pages.clear();
        pageList.clear();
        markDirty();
    }

    private void markDirty() {
        dirty = true;
    }

    public List<Page> values() {
        int[] flags = FlowFlags.get();
        // With null flags or no change, the previously built list is returned as is, and every
        // caller gets the same list object.
        if (flags != null && dirty) {
            pageList.clear();
            pageList.addAll(pages.values());
            dirty = false;
        }
        return pageList;
    }
}
