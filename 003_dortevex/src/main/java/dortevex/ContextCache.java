/*
 * Dispatches events to annotated listener methods, kept in the map supplied by handlers() and
 * keyed by event class. register scans a listener for EventHandler methods that take no parameter
 * or exactly the annotated type, and stores a ListenerMethod per match. post invokes every entry
 * for the event's class through getContext(), and unregister drops every entry whose target is the
 * given object.
 */
package dortevex;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public interface ContextCache {

    Context getContext();

    Map handlers();

    default void register(final Object listener) {
        final Method[] methods = listener.getClass().getDeclaredMethods();
        final Map handlers = this.handlers();
        // Only methods declared on the listener's own class are scanned, so inherited handler
        // methods are not registered.
        for (int n = methods.length - 1; n >= 0; n--) {
            final Method method = methods[n];
            final EventHandler handler = method.getAnnotation(EventHandler.class);
            if (handler == null) {
                continue;
            }
            final Class[] parameterTypes = method.getParameterTypes();
            if (parameterTypes.length > 1) {
                continue;
            }
            final Class eventType = handler.value();
            // a single parameter has to match the annotated event type
            if (parameterTypes.length == 1 && eventType != parameterTypes[0]) {
                continue;
            }
            final ListenerMethod entry = new ListenerMethod(listener, method);
            // The first handler for a type creates a CopyOnWriteArrayList; its iterators walk a
            // snapshot, which lets unregister remove entries inside its loop.
            if (handlers.containsKey(eventType)) {
                ((List) handlers.get(eventType)).add(entry);
                continue;
            }
            final ListenerMethod[] array = new ListenerMethod[1];
            array[0] = entry;
            handlers.put(eventType, new CopyOnWriteArrayList<>(Arrays.asList(array)));
        }
    }

    default void unregister(final Object o) {
        for (final List list : (Collection<List>) this.handlers().values()) {
            for (final ListenerMethod entry : (List<ListenerMethod>) list) {
                if (entry.target != o) {
                    continue;
                }
                list.remove(entry);
            }
        }
    }

    default void post(final Object o) {
        // Lookup uses the event's exact runtime class, so a handler for a supertype is not called
        // for a subclass event.
        final List list = (List) this.handlers().get(o.getClass());
        if (list == null) {
            return;
        }
        for (final ListenerMethod entry : (List<ListenerMethod>) list) {
            final Method method = entry.method;
            final Object target = entry.target;
            if (entry.noArgs) {
                this.getContext().invoke(target, method, new Object[0]);
                continue;
            }
            this.getContext().invoke(target, method, new Object[] { o });
        }
    }
}
