/*
 * Wraps an ordinary Map as a ConcurrentMap by synchronizing every operation on the wrapped map
 * itself. Compound operations such as putIfAbsent and the conditional remove and replace do their
 * check and their write inside one lock. As a result, no other call through this wrapper can run
 * between them. keySet, values and entrySet return immutable copies taken under the lock instead
 * of live views.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Collection;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;

import net.minecraft.awa;

class SyncMap<K, V> implements ConcurrentMap<K, V> {
    /**
     * Also the lock for every method; the atomicity only holds for access that goes through this
     * wrapper.
     */
    private final Map<K, V> delegate;
    private static final String prefix;

    private SyncMap(Map<K, V> delegate) {
        this.delegate = delegate;
    }

    /**
     * An absent key is stored. Then, if the NodeIterator registry is null, null is returned;
     * otherwise control falls through and returns the value now mapped, which is the one just
     * stored.
     */
    public V putIfAbsent(K key, V value) {
        awa[] flags = NodeIterator.getRegistry();
        Map<K, V> map = this.delegate;
        synchronized (map) {
            if (!this.delegate.containsKey(key)) {
                this.delegate.put(key, value);
                if (flags == null) {
                    return null;
                }
            }
            return (V)this.delegate.get(key);
        }
    }

    /**
     * Because get gives null for a missing key, a call with an absent key and a null value
     * matches, and then remove returns null so the result is false.
     */
    public boolean remove(Object key, Object value) {
        Map<K, V> map = this.delegate;
        synchronized (map) {
            if (Objects.equals(value, this.delegate.get(key))) {
                return this.delegate.remove(key) != null;
            }
            return false;
        }
    }

    /**
     * For an absent key, a null oldValue equals the null from get, so newValue is put and true is
     * returned.
     */
    public boolean replace(K key, V oldValue, V newValue) {
        Map<K, V> map = this.delegate;
        synchronized (map) {
            if (Objects.equals(oldValue, this.delegate.get(key))) {
                this.delegate.put(key, newValue);
                return true;
            }
            return false;
        }
    }

    /**
     * Returns the previous value from put, or null when the key is absent; a key mapped to null
     * also yields null.
     */
    public V replace(K key, V value) {
        Map<K, V> map = this.delegate;
        synchronized (map) {
            if (this.delegate.containsKey(key)) {
                return this.delegate.put(key, value);
            }
            return null;
        }
    }

    public int size() {
        Map<K, V> map = this.delegate;
        synchronized (map) {
            return this.delegate.size();
        }
    }

    public boolean isEmpty() {
        Map<K, V> map = this.delegate;
        synchronized (map) {
            return this.delegate.isEmpty();
        }
    }

    public boolean containsKey(Object key) {
        Map<K, V> map = this.delegate;
        synchronized (map) {
            return this.delegate.containsKey(key);
        }
    }

    public boolean containsValue(Object value) {
        Map<K, V> map = this.delegate;
        synchronized (map) {
            return this.delegate.containsValue(value);
        }
    }

    public V get(Object key) {
        Map<K, V> map = this.delegate;
        synchronized (map) {
            return this.delegate.get(key);
        }
    }

    public V put(K key, V value) {
        Map<K, V> map = this.delegate;
        synchronized (map) {
            return this.delegate.put(key, value);
        }
    }

    public V remove(Object key) {
        Map<K, V> map = this.delegate;
        synchronized (map) {
            return this.delegate.remove(key);
        }
    }

    public void putAll(Map<? extends K, ? extends V> map) {
        Map<K, V> map2 = this.delegate;
        synchronized (map2) {
            this.delegate.putAll(map);
        }
    }

    public void clear() {
        Map<K, V> map = this.delegate;
        synchronized (map) {
            this.delegate.clear();
        }
    }

    /**
     * A snapshot: later changes don't show in it, and Guava's copyOf throws NullPointerException
     * if a key is null.
     */
    public Set<K> keySet() {
        Map<K, V> map = this.delegate;
        synchronized (map) {
            return ImmutableSet.copyOf(this.delegate.keySet());
        }
    }

    /**
     * Copies into an ImmutableList, which also rejects null values with a NullPointerException.
     */
    public Collection<V> values() {
        Map<K, V> map = this.delegate;
        synchronized (map) {
            return ImmutableList.copyOf(this.delegate.values());
        }
    }

    public Set<Map.Entry<K, V>> entrySet() {
        Map<K, V> map = this.delegate;
        synchronized (map) {
            return ImmutableSet.copyOf(this.delegate.entrySet());
        }
    }

    /**
     * Apart from the identity check, compares the wrapped map's contents with o.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        Map<K, V> map = this.delegate;
        synchronized (map) {
            return this.delegate.equals(o);
        }
    }

    public int hashCode() {
        Map<K, V> map = this.delegate;
        synchronized (map) {
            return this.delegate.hashCode();
        }
    }

    public String toString() {
        Map<K, V> map = this.delegate;
        synchronized (map) {
            // The decoded prefix, the wrapped map's own text, then a closing brace.
            return prefix + this.delegate.toString() + '}';
        }
    }

    /**
     * Ignores placeholder2 and forwards to the private constructor, giving code elsewhere in the
     * package a way to build one.
     */
    SyncMap(Map map, Placeholder2 placeholder2) {
        this(map);
    }

    // Decodes the toString prefix with a rotating XOR key
    static {
        char[] chars = "".toCharArray();
        int length = chars.length;
        int index = 0;
        if (length > 0) do { // the prefix is empty: it stays ""
            int key;
            // Picks one of seven keys by index % 7. The mask applied below is 12 ^ key, so index 0
            // uses 12 ^ 17 = 29.
            switch (index % 7) {
                case 0:
                    key = 17;
                    break;
                case 1:
                    key = 49;
                    break;
                case 2:
                    key = 81;
                    break;
                case 3:
                    key = 47;
                    break;
                case 4:
                    key = 1;
                    break;
                case 5:
                    key = 19;
                    break;
                default:
                    key = 63;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (12 ^ key));
            index++;
        } while (index < length);
        prefix = new String(chars).intern();
    }

}
