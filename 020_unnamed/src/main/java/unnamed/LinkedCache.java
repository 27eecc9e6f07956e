/*
 * A HashMap from keys to LinkedCacheNode objects that are also linked into a circular doubly
 * linked ring, plus a cursor for walking entries one at a time. put splices new nodes in next to
 * newest, remove unlinks a node and moves newest or cursor off it, and next and previous step the
 * cursor around the ring, wrapping at the ends. Lookups, size and keySet go straight to the map,
 * while values and entrySet return new lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class LinkedCache<K, V> {

    private Map<K, LinkedCacheNode> entries = new HashMap();
    private LinkedCacheNode newest = null;
    /**
     * The first node inserted into an empty cache becomes the cursor, and it is null only while
     * the cache is empty.
     */
    private LinkedCacheNode cursor = null;

    public V put(K key, V value) {
        int flag = GameContext.flag;
        LinkedCacheNode node = (LinkedCacheNode) this.entries.get(key);
        if (node == null) {
            // A new node is spliced between newest.prev and newest, so prev links run in insertion
            // order and wrap from newest to oldest: inserting A, B, C gives A.prev = B, B.prev =
            // C, C.prev = A.
            node = new LinkedCacheNode(this, key, value);

            this.entries.put(key, node);
            if (this.newest == null) {
                // A lone node links to itself, which keeps the ring closed.
                node.prev = node;
                node.next = node;
            } else {
                node.prev = this.newest.prev;
                node.next = this.newest;
                this.newest.prev.next = node;
                this.newest.prev = node;
            }

            if (this.cursor == null) {
                this.cursor = node;
            }

            this.newest = node;
            if (flag == 0) {
                return value;
            }
        }

        // For an existing key only the value is replaced; the node keeps its place in the ring and
        // the cursor does not move.
        node.value = value;

        return value;
    }

    public V remove(Object key) {
        LinkedCacheNode node = (LinkedCacheNode) this.entries.get(key);
        if (node == null) {
            return null;
        } else {
            // If newest or cursor pointed at the removed node, each steps to its prev neighbour.
            // Each becomes null when that neighbour is the node itself, meaning it was the only
            // entry.
            if (this.newest == node) {
                this.newest = node.prev;

                if (this.newest == node) {
                    this.newest = null;
                }
            }

            if (this.cursor == node) {
                this.cursor = node.prev;
                if (this.cursor == node) {
                    this.cursor = null;
                }
            }

            // The neighbours are joined before the node's own links are cleared, so the ring stays
            // closed.
            node.next.prev = node.prev;
            node.prev.next = node.next;
            node.prev = null;
            node.next = null;

            V removed = (V) node.value;

            this.entries.remove(key);
            return removed;
        }
    }

    public void clear() {
        int flag = GameContext.flag;
        // Every node's links are cleared before the map is emptied, so entries still held
        // elsewhere, such as those returned by next(), no longer reach the rest of the ring.
        Iterator iterator = this.entries.values().iterator();

        while (iterator.hasNext()) {
            LinkedCacheNode node = (LinkedCacheNode) iterator.next();
            node.prev = null;
            node.next = null;
            if (flag != 0) {
                return;
            }
        }

        this.entries.clear();
        this.newest = null;
        this.cursor = null;
    }

    public boolean containsKey(Object key) {
        return this.entries.containsKey(key);
    }

    public int size() {
        return this.entries.size();
    }

    public Set<K> keySet() {
        // Returns the HashMap's live key view, unlike values and entrySet, which return new lists.
        return this.entries.keySet();
    }

    public Collection<V> values() {
        ArrayList result = new ArrayList();
        Iterator iterator = this.entries.values().iterator();

        while (iterator.hasNext()) {
            LinkedCacheNode node = (LinkedCacheNode) iterator.next();
            result.add(node.value);
        }

        return result;
    }

    public Collection<Map.Entry<K, V>> entrySet() {
        // The list holds the nodes themselves in map iteration order, not ring order, and does not
        // change when entries are added or removed later.
        return new ArrayList(this.entries.values());
    }

    public V get(Object id) {
        LinkedCacheNode node = (LinkedCacheNode) this.entries.get(id);
        // null is returned both for a missing key and for a key stored with a null value.
        return node != null ? (V) node.value : null;
    }

    public boolean isEmpty() {
        return this.entries.isEmpty();
    }

    /**
     * Moves along prev, towards newer entries, before returning. With A, B, C inserted and the
     * cursor on A, successive calls return B, C, A. On an empty cache it returns null.
     */
    public Map.Entry<K, V> next() {
        if (this.cursor != null) {
            this.cursor = this.cursor.prev;
        }

        return this.cursor;
    }

    /**
     * Steps the opposite way along next, towards older entries, wrapping from oldest to newest.
     */
    public Map.Entry<K, V> previous() {
        if (this.cursor != null) {
            this.cursor = this.cursor.next;
        }

        return this.cursor;
    }

    public void resetCursor() {
        // newest.prev is the oldest entry, so the next call to next() returns the second-oldest.
        this.cursor = this.newest != null ? this.newest.prev : null;
    }

    /**
     * An unknown key leaves the cursor where it was and returns false.
     */
    public boolean seek(K key) {
        LinkedCacheNode node = (LinkedCacheNode) this.entries.get(key);
        if (node != null) {
            this.cursor = node;
        }

        return node != null;
    }
}
