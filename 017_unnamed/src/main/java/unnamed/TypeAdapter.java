/*
 * Contract for converting one kind of value to and from a JsonStream: read takes the requested
 * TypeToken and may return null, write receives a value that may be null, and both may throw
 * MappedException.
 */
package unnamed;

import com.google.common.reflect.TypeToken;

import org.checkerframework.checker.nullness.qual.NonNull;
import org.checkerframework.checker.nullness.qual.Nullable;

public interface TypeAdapter<T> {

    @Nullable T read(@NonNull TypeToken<?> type, @NonNull JsonStream reader) throws MappedException;

    void write(@NonNull TypeToken<?> type, @Nullable T value, @NonNull JsonStream writer) throws MappedException;

}
