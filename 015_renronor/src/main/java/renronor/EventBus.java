/*
 * On post, calls each registered object's public one-argument EventHandler methods whose parameter
 * type accepts the event, in registration order, and returns that event.
 */
package renronor;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The client's event bus: registered objects get each posted event in their @EventHandler methods of its type. */
public final class EventBus {
    /**
     * A copy-on-write list lets handlers register or unregister during a post while the running
     * loop keeps its snapshot.
     */
    private static final List<Object> listeners = new CopyOnWriteArrayList<>();

    private EventBus() {
    }

    public static void register(Object listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void unregister(Object listener) {
        listeners.remove(listener);
    }

    public static <T extends BaseElement> T post(T event) {
        for (Object listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
                        && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(listener, event);
                    } catch (ReflectiveOperationException e) {
                        // A handler's exception stops the post for all later handlers and reaches
                        // the caller wrapped.
                        throw new IllegalStateException(e.getCause() != null ? e.getCause() : e);
                    }
                }
            }
        }
        return event;
    }
}
