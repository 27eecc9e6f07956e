package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** The client's static event bus: @EventHandler methods of registered objects, by event type and priority. */
public final class EventBus2 {
    private static final Map<Class<?>, List<ListenerEntry>> listeners = new ConcurrentHashMap<>();

    private EventBus2() {
    }

    public static void register(Object target) {
        for (Method method : target.getClass().getMethods()) {
            EventHandler handler = method.getAnnotation(EventHandler.class);
            if (handler == null || method.getParameterCount() != 1) {
                continue;
            }
            List<ListenerEntry> list = listeners.computeIfAbsent(method.getParameterTypes()[0], k -> new CopyOnWriteArrayList<>());
            if (list.stream().anyMatch(e -> e.getTarget() == target && e.getMethod().equals(method))) {
                continue;
            }
            list.add(new ListenerEntry(target, method, handler.priority()));
            List<ListenerEntry> sorted = new ArrayList<>(list);
            sorted.sort(Comparator.comparingInt(ListenerEntry::getPriority));
            list.clear();
            list.addAll(sorted);
        }
    }

    public static void unregister(Object target) {
        for (List<ListenerEntry> list : listeners.values()) {
            list.removeIf(entry -> entry.getTarget() == target);
        }
    }

    /** Calls every handler of the event's class, and returns the event. */
    public static <T> T call(T event) {
        List<ListenerEntry> list = listeners.get(event.getClass());
        if (list != null) {
            for (ListenerEntry entry : list) {
                try {
                    entry.getMethod().invoke(entry.getTarget(), event);
                } catch (ReflectiveOperationException e) {
                    e.printStackTrace();
                }
            }
        }
        return event;
    }
}
