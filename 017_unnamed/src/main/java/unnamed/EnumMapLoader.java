package unnamed;

import com.google.common.cache.CacheLoader;
import java.util.HashMap;
import java.util.Map;

/** Loads an enum's constants for EnumLookup: each under its name and under its lookup key. */
final class EnumMapLoader extends CacheLoader<Class<? extends Enum<?>>, Map<String, Enum<?>>> {
    @Override
    public Map<String, Enum<?>> load(Class<? extends Enum<?>> type) {
        Map<String, Enum<?>> values = new HashMap<>();
        for (Enum<?> value : type.getEnumConstants()) {
            values.put(value.name(), value);
            values.put(EnumLookup.buildLookupKey(value.name()), value);
        }
        return values;
    }
}
