package net;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The client's event bus: every {@code @Priority Visitor<T>} field of a registered object hears events of type T. */
public final class Listeners {
    public static final Listeners INSTANCE = new Listeners();

    private final List<Entry> entries = new CopyOnWriteArrayList<>();

    private static final class Entry {
        final Object owner;
        final Class<?> type;
        final Visitor<Event2> visitor;
        final PriorityLevel level;

        @SuppressWarnings("unchecked")
        Entry(Object owner, Class<?> type, Object visitor, PriorityLevel level) {
            this.owner = owner;
            this.type = type;
            this.visitor = (Visitor<Event2>) visitor;
            this.level = level;
        }

        boolean listening() {
            if (owner instanceof Module) return ((Module) owner).isEnabled();
            if (owner instanceof Configurable) return ((Configurable) owner).isActive();
            return true;
        }
    }

    public void register(Object owner) {
        List<Entry> found = new ArrayList<>();
        for (Class<?> c = owner.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Priority priority = field.getAnnotation(Priority.class);
                if (priority == null || field.getType() != Visitor.class) continue;
                Type generic = field.getGenericType();
                Class<?> type = Event2.class;
                if (generic instanceof ParameterizedType) {
                    Type arg = ((ParameterizedType) generic).getActualTypeArguments()[0];
                    if (arg instanceof Class) type = (Class<?>) arg;
                }
                try {
                    field.setAccessible(true);
                    Object visitor = field.get(owner);
                    if (visitor != null) found.add(new Entry(owner, type, visitor, priority.value()));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        entries.addAll(found);
        List<Entry> sorted = new ArrayList<>(entries);
        sorted.sort(Comparator.comparingInt(e -> e.level.ordinal()));
        entries.clear();
        entries.addAll(sorted);
    }

    /** A mode's property group hears events while it is the chosen mode of an enabled module. */
    public void registerSetting(Object setting) {
        register(setting);
    }

    public void unregister(Object owner) {
        entries.removeIf(e -> e.owner == owner);
    }

    public void dispatch(Event2 event) {
        for (Entry entry : entries) {
            if (entry.type.isInstance(event) && entry.listening()) {
                entry.visitor.visit(event);
            }
        }
    }
}
