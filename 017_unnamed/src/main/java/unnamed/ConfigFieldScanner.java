package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The object mapper of a class: its fields marked @ConfigKey or @SettingKey (its own and its superclasses'), each
 * read from and written to the child node of that key. nullSafe() binds it to a new object, castTo(value) to a given one.
 */
public class ConfigFieldScanner<T> {
    private static boolean initialization;
    private static boolean exclusive = true;
    private final Class<T> type;
    private final Map<String, ReflectiveFieldAdapter> fields = new LinkedHashMap<>();

    ConfigFieldScanner(Class<T> type) {
        this.type = type;
        for (Class<?> clazz = type; clazz != null && clazz != Object.class; clazz = clazz.getSuperclass()) {
            for (Field field : clazz.getDeclaredFields()) {
                String key = keyOf(field);
                if (key != null && !fields.containsKey(key)) {
                    field.setAccessible(true);
                    fields.put(key, Property2.class.isAssignableFrom(field.getType()) ? new CollectionFieldAdapter(field, null) : new ReflectiveFieldAdapter(field, null));
                }
            }
        }
    }

    /** The key a field is stored under, or null for a field that isn't stored. */
    static String keyOf(Field field) {
        ConfigKey configKey = field.getAnnotation(ConfigKey.class);
        SettingKey settingKey = field.getAnnotation(SettingKey.class);
        return configKey != null ? configKey.value() : settingKey != null ? settingKey.value() : null;
    }

    /** Whether a list read into a setting is then also read as one value (it isn't). */
    public static boolean needsInitialization() {
        return initialization;
    }

    /** Whether a value converted to a setting's type stops at the first type that fits. */
    public static boolean isExclusive() {
        return exclusive;
    }

    /** This mapper bound to a new object of its class (made with its no-argument constructor). */
    public Bound nullSafe() throws MappedException {
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return new Bound(constructor.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new MappedException(type.getName(), e);
        }
    }

    /** This mapper bound to an object of its class. */
    public Bound castTo(Object value) {
        return new Bound(type.cast(value));
    }

    /** An object with its mapper. */
    public final class Bound {
        private final T instance;

        Bound(T instance) {
            this.instance = instance;
        }

        /** Sets the object's fields from the node's children and gives the object. */
        public T read(JsonStream node) throws MappedException {
            for (Map.Entry<String, ReflectiveFieldAdapter> field : fields.entrySet()) {
                JsonStream child = node.getNode(field.getKey());
                if (!child.isMissing()) {
                    field.getValue().read(instance, child);
                }
            }
            return instance;
        }

        /** Writes the object's fields into the node's children. */
        public void write(JsonStream node) throws MappedException {
            for (Map.Entry<String, ReflectiveFieldAdapter> field : fields.entrySet()) {
                field.getValue().write(instance, node.getNode(field.getKey()));
            }
        }
    }
}
