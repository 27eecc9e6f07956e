package unnamed;

import java.util.Map;

/** An entry of a LinkedCache: its key and value, in a ring of the entries (prev, next). */
@SuppressWarnings("rawtypes")
class LinkedCacheNode implements Map.Entry {
    final LinkedCache<?, ?> cache;
    final Object key;
    Object value;
    LinkedCacheNode prev;
    LinkedCacheNode next;

    LinkedCacheNode(LinkedCache<?, ?> cache, Object key, Object value) {
        this.cache = cache;
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object value) {
        Object old = this.value;
        this.value = value;
        return old;
    }
}
