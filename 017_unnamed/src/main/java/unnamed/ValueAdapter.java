package unnamed;

import com.google.common.reflect.TypeToken;

/**
 * An adapter of one kind of value. The name serves two kinds: a type adapter of a value written as one scalar
 * (UuidAdapter, StringAdapter, ...), and the binding of one field of an object (ReflectiveFieldAdapter), which reads
 * and writes that field of a given object. Each implements its own pair; the other pair is not its job.
 */
public interface ValueAdapter<T> extends TypeAdapter<T> {
    @Override
    default T read(TypeToken<?> type, JsonStream reader) throws MappedException {
        throw new UnsupportedOperationException(getClass().getName());
    }

    @Override
    default void write(TypeToken<?> type, T value, JsonStream writer) throws MappedException {
        throw new UnsupportedOperationException(getClass().getName());
    }

    default void read(Object entity, JsonStream reader) throws MappedException {
        throw new UnsupportedOperationException(getClass().getName());
    }

    default void write(Object entity, JsonStream writer) throws MappedException {
        throw new UnsupportedOperationException(getClass().getName());
    }
}
