/*
 * Keeps a static map from each event class to its handlers, filled by reflection. register scans
 * an object's own declared methods for one-parameter methods marked @Subscribe or @Priority, wraps
 * each in a Listener and files it under its parameter type, re-sorted by priority as it is added.
 * post looks up the list for the event's exact runtime class and calls the listeners in order,
 * stopping early once a CancellableEvent is cancelled. unregister removes listeners by target
 * equality and then cleanup drops the lists left empty.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

// The one static event bus of 017 and 020 (017's handlers are marked @Priority): unnamed.Module, and so every module
// of 017, 019 and 020, needs it to compile; what it uses must compile too.
public final class EventBus {
    /**
     * The key is the exact event class; post uses event.getClass(), so a handler for a superclass
     * or interface never receives subclass events.
     */
    private static final Map<Class<? extends Event>, List<Listener>> listenersByType = new HashMap();
    public static int busy = 0;

    /**
     * Returns the live map itself, so callers see and can change the bus state.
     */
    public static Map getListeners() {
        return listenersByType;
    }

    public EventBus() {
    }

    // The instance ModCore makes: the client's data files, in the client's folder (-Dclient020.dir, default
    // ~/.client020), read at start() and refresh(), written at stop() and when the GUI closes. They are made and
    // called by name, so that this bus, which unnamed.Module needs, compiles while they don't.
    private final List<Object> files = new java.util.ArrayList<>();
    private static final String[] FILES = {"PropertiesFile", "MappingFile", "KeyBindFile", "OptionsFile", "FriendsFile"};

    public java.io.File getDirectory() {
        // The folder comes from the client020.dir property when set, otherwise from the user's
        // home; mkdirs runs on every call.
        java.io.File directory = new java.io.File(System.getProperty("client020.dir", System.getProperty("user.home") + "/.client020"));
        directory.mkdirs();
        return directory;
    }

    public void start() {
        // Clearing first keeps a second start() from loading each file twice.
        files.clear();
        for (String name : FILES) {
            try {
                // A class that fails to load or construct is printed and skipped, so the list can
                // hold fewer than five files.
                files.add(Class.forName("unnamed." + name).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException | LinkageError e) {
                e.printStackTrace();
            }
        }
        refresh();
    }

    public void refresh() {
        // Each file object must expose a public getFile() returning a File and
        // read(BufferedReader); any failure is printed and only that file is skipped.
        for (Object file : files) {
            try {
                java.io.File path = (java.io.File) file.getClass().getMethod("getFile").invoke(file);
                file.getClass().getMethod("read", java.io.BufferedReader.class).invoke(file, new java.io.BufferedReader(new java.io.FileReader(path)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void stop() {
        for (Object file : files) {
            try {
                java.io.File path = (java.io.File) file.getClass().getMethod("getFile").invoke(file);
                // FileWriter truncates the file as it opens, before write is invoked.
                file.getClass().getMethod("write", java.io.BufferedWriter.class).invoke(file, new java.io.BufferedWriter(new java.io.FileWriter(path)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void onGuiClose() {
        stop();
    }

    public static void register(Object object) {
        // getDeclaredMethods includes private methods but not inherited ones, so handlers declared
        // only in a superclass are not registered.
        for (Method method : object.getClass().getDeclaredMethods()) {
            try {
                // isListener returns true for non-handlers, so continue skips them.
                if (EventBus.isListener(method)) continue;
            }
            catch (IllegalArgumentException illegalArgumentException) {
                throw illegalArgumentException;
            }
            EventBus.addListener(method, object);
        }
    }

    public static void registerFor(Object object, Class<? extends Event> clazz) {
        for (Method method : object.getClass().getDeclaredMethods()) {
            try {
                // Only handlers whose single parameter is exactly clazz are added.
                if (EventBus.isListenerFor(method, clazz)) continue;
            }
            catch (IllegalArgumentException illegalArgumentException) {
                throw illegalArgumentException;
            }
            EventBus.addListener(method, object);
        }
    }

    public static void unregister(Object object) {
        for (List<Listener> list : listenersByType.values()) {
            // Removing while iterating depends on the list's iterator allowing it; lists rebuilt
            // by sortByPriority are CopyOnWriteArrayList, whose iterators walk a snapshot.
            for (Listener listener : list) {
                try {
                    if (!listener.getTarget().equals(object)) continue;
                    list.remove(listener);
                    continue;
                }
                catch (IllegalArgumentException illegalArgumentException) {
                    throw illegalArgumentException;
                }
            }
        }
        // With true, cleanup drops only event types whose lists are now empty.
        EventBus.cleanup(true);
    }

    public static void unregisterFor(Object object, Class<? extends Event> clazz) {
        // Does nothing when the type has no entry.
        if (listenersByType.containsKey(clazz)) {
            for (Listener listener : listenersByType.get(clazz)) {
                try {
                    if (!listener.getTarget().equals(object)) continue;
                    listenersByType.get(clazz).remove(listener);
                    continue;
                }
                catch (IllegalArgumentException illegalArgumentException) {
                    throw illegalArgumentException;
                }
            }
            EventBus.cleanup(true);
        }
    }

    private static void addListener(Method method, Object object) {
        // The event type is the first parameter; register and registerFor filter out methods
        // without exactly one.
        Class clazz = method.getParameterTypes()[0];
        Subscribe subscribe = method.getAnnotation(Subscribe.class); // 017's handlers are marked @Priority
        // @Subscribe wins when present (default 2); otherwise the method must carry @Priority, as
        // the filters guarantee one of them.
        Listener listener = new Listener(object, method, subscribe != null ? subscribe.value() : method.getAnnotation(Priority.class).value());
        if (!listener.getMethod().isAccessible()) {
            // Allows private handlers to be invoked by invoke().
            listener.getMethod().setAccessible(true);
        }
        if (listenersByType.containsKey(clazz)) {
            // Listener does not override equals, so contains compares identity; registering the
            // same object twice adds its handlers twice.
            if (EventBus.listenersByType.get(clazz).contains(listener)) {
                return;
            }
            EventBus.listenersByType.get(clazz).add(listener);
            EventBus.sortByPriority(clazz);
            if (busy == 0) {
                return;
            }
        }
        // The first handler for a type gets a list holding only itself.
        listenersByType.put(clazz, new SingleDataList(listener));
    }

    public static void unregisterClass(Class<? extends Event> clazz) {
        Iterator iterator = listenersByType.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            // Keys are unique, so the loop stops after the single match.
            if (!((Class)entry.getKey()).equals(clazz)) continue;
            iterator.remove();
            break;
        }
    }

    public static void cleanup(boolean bl) {
        Iterator<Map.Entry<Class<? extends Event>, List<Listener>>> iterator = listenersByType.entrySet().iterator();
        try {
            while (iterator.hasNext()) {
                Map.Entry<Class<? extends Event>, List<Listener>> entry = iterator.next();
                try {
                    // cleanup(true) keeps non-empty lists; cleanup(false) never skips, so it
                    // clears every entry.
                    if (bl && !entry.getValue().isEmpty()) continue;
                }
                catch (IllegalArgumentException illegalArgumentException) {
                    throw illegalArgumentException;
                }
                iterator.remove();
            }
        }
        catch (IllegalArgumentException illegalArgumentException) {
            throw illegalArgumentException;
        }
    }

    // Rebuilds the listener list in the priority order given by ByteTable.
    private static void sortByPriority(Class<? extends Event> clazz) {
        int n = busy;
        CopyOnWriteArrayList<Listener> copyOnWriteArrayList = new CopyOnWriteArrayList<Listener>();
        byte[] byArray = ByteTable.PRIORITY_ORDER;
        int n2 = byArray.length;
        int n3 = 0;
        // Listeners are appended one priority byte at a time in table order, keeping registration
        // order within the same priority; a listener whose priority is absent from the table is
        // left out of the rebuilt list.
        while (n3 < n2) {
            byte by = byArray[n3];
            Iterator<Listener> iterator = EventBus.listenersByType.get(clazz).iterator();
            if (n != 0) {
                return;
            }
            while (iterator.hasNext()) {
                Listener listener = iterator.next();
                if (listener.getPriority() != by) continue;
                try {
                    copyOnWriteArrayList.add(listener);
                }
                catch (IllegalArgumentException illegalArgumentException) {
                    throw illegalArgumentException;
                }
                if (n != 0) break;
            }
            ++n3;
            if (n == 0) continue;
            break;
        }
        // The map gets a new list, so a post already iterating the old list finishes over the old
        // one.
        listenersByType.put(clazz, copyOnWriteArrayList);
    }

    // Returns true when the method is not a listener.
    private static boolean isListener(Method method) {
        try {
            // The parameter type is not checked against Event here; addListener still uses it as
            // the map key.
            return method.getParameterTypes().length != 1 || !method.isAnnotationPresent(Subscribe.class) && !method.isAnnotationPresent(Priority.class);
        }
        catch (IllegalArgumentException illegalArgumentException) {
            throw illegalArgumentException;
        }
    }

    // Returns true when the method is not a listener for the given event type.
    private static boolean isListenerFor(Method method, Class<? extends Event> clazz) {
        try {
            // Parameter types are compared by equality, so a handler taking a subtype of clazz
            // does not count.
            return EventBus.isListener(method) || !method.getParameterTypes()[0].equals(clazz);
        }
        catch (IllegalArgumentException illegalArgumentException) {
            throw illegalArgumentException;
        }
    }

    /**
     * The same event is returned so callers can read cancellation or fields the listeners set.
     */
    public static final Event post(Event event) {
        List<Listener> list = listenersByType.get(event.getClass());
        if (list != null) {
            try {
                if (event instanceof CancellableEvent) {
                    CancellableEvent cancellableEvent = (CancellableEvent)event;
                    for (Listener listener : list) {
                        EventBus.invoke(listener, event);
                        // Cancellation is checked after each call, so the cancelling listener
                        // finishes and later ones are skipped; an event cancelled before posting
                        // still reaches the first listener.
                        if (!cancellableEvent.isCancelled()) continue;
                        return event;
                    }
                    return event;
                }
            }
            catch (IllegalArgumentException illegalArgumentException) {
                throw illegalArgumentException;
            }
            // Events that are not cancellable reach every listener.
            for (Listener listener : list) {
                EventBus.invoke(listener, event);
            }
        }
        return event;
    }

    private static void invoke(Listener listener, Event event) {
        try {
            // Method.invoke wraps anything the handler throws in InvocationTargetException, so one
            // failing handler does not stop the rest.
            listener.getMethod().invoke(listener.getTarget(), event);
        }
        catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException throwable) {
            // failures inside a listener are ignored
        }
    }
}
