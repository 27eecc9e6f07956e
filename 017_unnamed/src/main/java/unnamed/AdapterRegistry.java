/*
 * Holds one shared AdapterRegistry2 and fills it, in a static block, with adapters keyed either by
 * an exact TypeToken or by a predicate over the type. getRegistry hands out that shared instance,
 * and getRegistryView returns what createChild gives for it. The static block runs before any
 * static method of the class, so every adapter below is in place before either getter returns.
 */
package unnamed;

import com.google.common.reflect.TypeToken;

import java.net.URI;
import java.net.URL;
import java.util.UUID;
import java.util.regex.Pattern;

public class AdapterRegistry {
    private static final AdapterRegistry2 registry = new AdapterRegistry2();
    private static int[] lookupTable;

    public static AdapterRegistry2 getRegistry() {
        return registry;
    }

    public static AdapterRegistry2 getRegistryView() {
        return registry
            .createChild();
    }
    static {
        registry.registerAdapter(TypeToken.of(URI.class), new UriTypeAdapter());
        registry.registerAdapter(TypeToken.of(URL.class), new UrlTypeAdapter());
        registry.registerAdapter(TypeToken.of(UUID.class), new UuidAdapter());
        // Matches any type whose raw class carries the TypeMarker annotation, not one exact type.
        registry.registerPredicateAdapter(type -> type.getRawType().isAnnotationPresent(TypeMarker.class), new ClassInstantiator());

        setLookupTable(new int[4]);
        // The adapter supplies its own filter, so one instance serves every type that filter
        // accepts.
        registry.registerPredicateAdapter(NumberTypeAdapter.numberFilter(), new NumberTypeAdapter());
        registry.registerAdapter(TypeToken.of(String.class), new StringAdapter());
        registry.registerAdapter(TypeToken.of(Boolean.class), new BooleanTypeAdapter());
        // Keyed by a ConstructorMarker instance rather than a TypeToken.of a class.
        registry.registerAdapter(new ConstructorMarker(), new MapTypeAdapter());
        registry.registerAdapter(new ListAdapterToken(), new ListTypeAdapter());

        registry.registerAdapter(new EnumTypeToken(), new EnumTypeAdapter());
        registry.registerAdapter(TypeToken.of(Pattern.class), new PatternTypeAdapter());
    }

    public static void setLookupTable(int[] lookupTable) {
        AdapterRegistry.lookupTable = lookupTable;
    }

    public static int[] getLookupTable() {
        return lookupTable;
    }
}
