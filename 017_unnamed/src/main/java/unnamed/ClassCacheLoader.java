package unnamed;

import com.google.common.cache.CacheLoader;

/** Makes the object mapper of a class the first time TypeCache is asked for it. */
final class ClassCacheLoader extends CacheLoader<Class<?>, ConfigFieldScanner<?>> {
    ClassCacheLoader(TypeCache owner) {
    }

    @Override
    public ConfigFieldScanner<?> load(Class<?> type) throws MappedException {
        return new ConfigFieldScanner<>(type);
    }
}
