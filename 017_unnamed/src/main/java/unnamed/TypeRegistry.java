/*
 * A singleton that builds and caches one TypeDescriptor per class through a Guava LoadingCache
 * whose loader is ClassInfoLoader. getDescriptor unwraps the cache's ExecutionException, so
 * callers see only DescriptorException.
 */
package unnamed;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.LoadingCache;

import java.util.concurrent.ExecutionException;

/** The object mappers' registry: TypeDescriptor's descriptors, one a class, and the lookup config options use. */
public final class TypeRegistry {
    private static final TypeRegistry INSTANCE = new TypeRegistry();
    /**
     * With weak keys, a class's entry can be dropped once the class is otherwise unreachable, and
     * keys are compared by identity.
     */
    private final LoadingCache<Class<?>, TypeDescriptor<?>> descriptors = CacheBuilder.newBuilder().weakKeys().build(new ClassInfoLoader(this));

    private TypeRegistry() {
    }

    public static TypeRegistry getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public <T> TypeDescriptor<T> getDescriptor(Class<T> type) throws DescriptorException {
        try {
            return (TypeDescriptor<T>) descriptors.get(type);
        } catch (ExecutionException e) {
            // A DescriptorException thrown by the loader is rethrown unchanged; any other cause is
            // wrapped together with the class name.
            if (e.getCause() instanceof DescriptorException) {
                throw (DescriptorException) e.getCause();
            }
            throw new DescriptorException(type.getName(), e.getCause());
        }
    }

    public static TypedServiceLookup defaultLookup() {
        return TypeCache.getInstance();
    }
}
