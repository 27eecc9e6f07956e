/*
 * Maps type tokens to type adapters, and falls back to an optional parent registry when a lookup
 * finds nothing locally. Bindings are kept in an AdapterList, either under an exact token or under
 * a predicate. getAdapter caches what that list yields for each normalized token in a concurrent
 * map. Both register methods clear that cache so that later lookups see the new binding.
 * createChild layers a new registry over this one, and merge gathers the bindings of two
 * registries into the registry that AdapterRegistry.getRegistryView returns.
 */
package unnamed;

import com.google.common.reflect.TypeToken;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

import net.minecraft.awa;

public class AdapterRegistry2 {
    /**
     * Registry consulted when this one resolves no adapter; it is null for a root built with the
     * no-argument constructor.
     */
    private final AdapterRegistry2 parent;
    /**
     * Bindings of this registry only; getAdapter hands this list to computeIfAbsent as the
     * function that turns a token into an adapter.
     */
    private final AdapterList adapters = new AdapterList();
    /**
     * Per-token results of the local list. computeIfAbsent stores nothing when the function
     * returns null, so a token with no local binding is resolved again on every call. Adapters
     * found in the parent are never stored here.
     */
    private final Map<TypeToken<?>, TypeAdapter<?>> cache = new ConcurrentHashMap<TypeToken<?>, TypeAdapter<?>>();
    private static String[] strings;

    static {
        // Decodes the string table used by this class.
        String[] decoded = new String[4];
        int count = 0;
        String data = "";
        int dataLength = "".length();
        char chunkLength = '\n';
        int position = -1;
        java.util.Arrays.fill(decoded, ""); // the table is empty: its strings stay ""
        strings = decoded;
        outer: while (dataLength > 0) {
            int seed = 21;
            position++;
            String chunk = data.substring(position, position + chunkLength);
            int mode = -1;
            while (true) {
                int currentMode = mode;
                char[] chars = chunk.toCharArray();
                int limit = chars.length;
                int cursor = 0;
                int key = seed;
                int ready;
                if (limit <= 1) {
                    ready = 0;
                } else {
                    ready = 1;
                }
                while (true) {
                    if (ready != 0) {
                        if (limit <= cursor) {
                            String value = new String(chars).intern();
                            switch (currentMode) {
                                case 0:
                                    decoded[count++] = value;
                                    if ((position += chunkLength) < dataLength) {
                                        chunkLength = data.charAt(position);
                                        break;
                                    }
                                    strings = decoded;
                                    break outer;
                                default:
                                    decoded[count++] = value;
                                    if ((position += chunkLength) < dataLength) {
                                        chunkLength = data.charAt(position);
                                        continue outer;
                                    }
                                    data = "";
                                    dataLength = "".length();
                                    chunkLength = '\n';
                                    position = -1;
                                    break;
                            }
                            seed = 125;
                            position++;
                            chunk = data.substring(position, position + chunkLength);
                            mode = 0;
                            break;
                        }
                        ready = 0;
                        continue;
                    }
                    int step = key;
                    char[] target = chars;
                    int at = cursor;
                    while (true) {
                        char original = target[at];
                        int mask;
                        switch (cursor % 7) {
                            case 0:
                                mask = 29;
                                break;
                            case 1:
                                mask = 55;
                                break;
                            case 2:
                                mask = 21;
                                break;
                            case 3:
                                mask = 107;
                                break;
                            case 4:
                                mask = 89;
                                break;
                            case 5:
                                mask = 113;
                                break;
                            default:
                                mask = 39;
                                break;
                        }
                        target[at] = (char) (original ^ (step ^ mask));
                        cursor++;
                        if (key != 0) {
                            ready = 1;
                            break;
                        }
                        step = key;
                        target = chars;
                        at = key;
                    }
                }
            }
        }
    }

    AdapterRegistry2(AdapterRegistry2 adapterRegistry) {
        this.parent = adapterRegistry;
    }

    AdapterRegistry2() {
        this(null);
    }

    public <T> TypeAdapter<T> get(TypeToken<T> typeToken) {
        return getAdapter(typeToken);
    }

    /**
     * Lookup order is: normalize the token, ask the local list through the cache, then ask the
     * parent, which repeats the same steps up the chain. A null token fails in requireNonNull
     * before it can reach the map, which rejects null keys.
     */
    public <T> TypeAdapter<T> getAdapter(TypeToken<T> typeToken) {
        // Guava's wrap() turns a primitive token into its wrapper type, so int and Integer
        // requests share one cache entry and one binding.
        TypeToken<T> typeToken2 = Objects.requireNonNull(typeToken).wrap();
        TypeAdapter<?> typeAdapter = this.cache.computeIfAbsent(typeToken2, this.adapters);
        // The parent is asked with the already wrapped token, and its answer is returned without
        // being cached here.
        if (typeAdapter == null && this.parent != null) {
            typeAdapter = this.parent.getAdapter(typeToken2);
        }
        // The cast is unchecked; the only link between T and the adapter is the generic signatures
        // of the register methods.
        return (TypeAdapter<T>) typeAdapter;
    }

    public <T> AdapterRegistry2 registerAdapter(TypeToken<T> typeToken, TypeAdapter<? super T> typeAdapter) {
        this.adapters.add(new TypeBinding(Objects.requireNonNull(typeToken, strings[3]), Objects.requireNonNull(typeAdapter), null));
        // Dropping cached results makes a token looked up before this registration resolve again
        // against the updated list. Only this registry's cache is cleared, and a child's cache
        // holds only results from the child's own list.
        this.cache.clear();
        return this;
    }

    /**
     * Same flow as registerAdapter, but the binding holds a predicate over tokens instead of a
     * token; the null checks take their messages from the string table.
     */
    public <T> AdapterRegistry2 registerPredicateAdapter(Predicate<TypeToken<T>> predicate, TypeAdapter<? super T> typeAdapter) {
        AdapterList adapterList = this.adapters;
        String[] table = strings;
        adapterList.add(new TypeBinding(Objects.requireNonNull(predicate, table[1]), Objects.requireNonNull(typeAdapter, table[2]), null));
        this.cache.clear();
        return this;
    }

    /**
     * The child tries its own bindings first and then this registry through getAdapter's parent
     * fallback; registering on the child leaves this registry unchanged.
     */
    public AdapterRegistry2 createChild() {
        return new AdapterRegistry2(this);
    }

    /**
     * The result is the object returned by AdapterRegistry.getRegistryView, not a new instance;
     * the argument's bindings are handed to it before this registry's.
     */
    public AdapterRegistry2 merge(AdapterRegistry2 adapterRegistry) {
        int[] lookupTable = AdapterRegistry.getLookupTable();
        Preconditions.checkNotNull(adapterRegistry, strings[0]);
        AdapterRegistry2 adapterRegistry2 = AdapterRegistry.getRegistryView();
        adapterRegistry2.adapters.addAllAbsent(adapterRegistry.adapters);
        adapterRegistry2.adapters.addAllAbsent(this.adapters);
        if (awa.aA()) {
            AdapterRegistry.setLookupTable(new int[2]);
        }
        return adapterRegistry2;
    }

}
