package unnamed;

import java.lang.reflect.Method;

/** A subscriber method: the method, its event type, thread mode, priority and whether it takes cancelled events. */
final class Entry {
    final Method value;
    final Class<?> eventType;
    final ThreadMode mode;
    final int priority;
    final boolean receiveCancelled;

    Entry(Method value, Class<?> eventType, ThreadMode mode, int priority, boolean receiveCancelled) {
        this.value = value;
        this.eventType = eventType;
        this.mode = mode;
        this.priority = priority;
        this.receiveCancelled = receiveCancelled;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Entry && value.equals(((Entry) o).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
