package unnamed;

import org.checkerframework.checker.nullness.qual.NonNull;

/** Makes the object mapper of a class: the one that reads and writes its @ConfigKey/@SettingKey fields. */
public interface TypedServiceLookup {
    <T> @NonNull ConfigFieldScanner<T> getService(@NonNull Class<T> type) throws MappedException;

    /** ClassInstantiator's name for getService. */
    default <T> @NonNull ConfigFieldScanner<T> getAdapter(@NonNull Class<T> type) throws MappedException {
        return getService(type);
    }
}
