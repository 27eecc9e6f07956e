package unnamed;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

/** One setting of a module (a Property2 field with a key): read from and written to a profile, and copied between modules. */
public class ValueApplier extends CollectionFieldAdapter {
    public ValueApplier(Field field, String name) {
        super(field, name);
    }

    /** The settings of a module's class (its own and its superclasses'), by key. */
    public static Map<String, ValueApplier> settingsOf(Class<?> type) {
        Map<String, ValueApplier> settings = new LinkedHashMap<>();
        for (Class<?> clazz = type; clazz != null && clazz != Object.class; clazz = clazz.getSuperclass()) {
            for (Field field : clazz.getDeclaredFields()) {
                String key = ConfigFieldScanner.keyOf(field);
                if (key != null && Property2.class.isAssignableFrom(field.getType()) && !settings.containsKey(key)) {
                    field.setAccessible(true);
                    settings.put(key, new ValueApplier(field, null));
                }
            }
        }
        return settings;
    }

    /**
     * Gives the target module the source's value of this setting. A module's enabled state is set by turning it on or
     * off, so that it joins or leaves the event bus.
     */
    @SuppressWarnings("unchecked")
    public void apply(Object source, Object target, boolean reset) throws IllegalAccessException {
        Object value = ((Property2<?>) field.get(source)).get();
        Property2<Object> setting = (Property2<Object>) field.get(target);
        if (target instanceof Module && (Object) setting == ((Module) target).enabledProperty) {
            ((Module) target).setEnabled(Boolean.TRUE.equals(value));
        } else {
            setting.set(value);
        }
    }
}
