package app.chunk;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The client's event manager: objects register, and each posted event goes to their methods that carry
 * one of the subscribe annotations and take the event's type, highest priority first.
 */
public class EventBus {
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public void register(Object[] args) {
        for (Object target : args) {
            unregister(new Object[]{target});
            List<Listener> added = new ArrayList<>();
            for (Class<?> type = target.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
                for (Method method : type.getDeclaredMethods()) {
                    Integer priority = priorityOf(method);
                    if (priority != null && method.getParameterCount() == 1) {
                        method.setAccessible(true);
                        added.add(new Listener(target, method, priority));
                    }
                }
            }
            listeners.addAll(added);
            List<Listener> sorted = new ArrayList<>(listeners);
            sorted.sort(Comparator.comparingInt((Listener listener) -> -listener.priority));
            listeners.clear();
            listeners.addAll(sorted);
        }
    }

    public void unregister(Object[] args) {
        for (Object target : args) {
            listeners.removeIf(listener -> listener.target == target);
        }
    }

    /** Calls every listener of the event's type and returns the event. */
    public <T> T post(T event) {
        for (Listener listener : listeners) {
            if (listener.method.getParameterTypes()[0].isInstance(event)) {
                try {
                    listener.method.invoke(listener.target, event);
                } catch (ReflectiveOperationException e) {
                    Throwable cause = e.getCause() != null ? e.getCause() : e;
                    System.err.println("Event " + event.getClass().getSimpleName() + " in " + listener.target.getClass().getSimpleName() + ": " + cause);
                }
            }
        }
        return event;
    }

    private static Integer priorityOf(Method method) {
        for (Annotation annotation : method.getAnnotations()) {
            if (annotation instanceof EventHandler) {
                return ((EventHandler) annotation).value();
            } else if (annotation instanceof Priority) {
                return ((Priority) annotation).value();
            } else if (annotation instanceof EventTarget) {
                return ((EventTarget) annotation).value();
            } else if (annotation instanceof Subscribe) {
                return ((Subscribe) annotation).value();
            }
        }
        return null;
    }

    private static final class Listener {
        final Object target;
        final Method method;
        final int priority;

        Listener(Object target, Method method, int priority) {
            this.target = target;
            this.method = method;
            this.priority = priority;
        }
    }
}
