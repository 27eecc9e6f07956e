package unnamed;

import android.os.Looper;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;

/**
 * The client's event bus. Registered objects have their methods marked @EventSubscribe or @EventHandler, with
 * one parameter, called for each processed event of that type, highest priority first, on the thread that
 * their ThreadMode asks for (the main thread is the looper's, where Android is there).
 */
public class Block {
    private static final Block INSTANCE = new Block();
    private final Map<Class<?>, CopyOnWriteArrayList<CacheKey>> subscriptions = new ConcurrentHashMap<>();
    private final Map<Object, List<Class<?>>> typesBySubscriber = new IdentityHashMap<>();
    private final Map<Class<?>, List<Entry>> methodCache = new ConcurrentHashMap<>();
    private final MethodLookup lookup = new MethodLookup();
    private final ExecutorService executor = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "Event bus");
        thread.setDaemon(true);
        return thread;
    });
    private final SchedulerFactory mainThread = findMainThread();
    private final Poster mainPoster = mainThread == null ? null : mainThread.createScheduler(this);
    private LogHandler logger = new JavaLogger("Block");

    public static Block getInstance() {
        return INSTANCE;
    }

    public static Block getEventBus() {
        return INSTANCE;
    }

    public static boolean isFlagged() {
        return false;
    }

    public static boolean shouldSkip() {
        return false;
    }

    public static boolean isEnabled() {
        return true;
    }

    private static SchedulerFactory findMainThread() {
        try {
            Looper looper = Looper.getMainLooper();
            return looper == null ? null : new LooperScheduler(looper);
        } catch (Throwable noAndroid) {
            return null;
        }
    }

    public LogHandler getLogger() {
        return logger;
    }

    public synchronized void register(Object subscriber) {
        for (Entry entry : findMethods(subscriber.getClass())) {
            CopyOnWriteArrayList<CacheKey> list = subscriptions.computeIfAbsent(entry.eventType, t -> new CopyOnWriteArrayList<>());
            CacheKey key = new CacheKey(subscriber, entry);
            if (list.contains(key)) {
                continue;
            }
            int index = 0;
            while (index < list.size() && list.get(index).entry.priority >= entry.priority) {
                index++;
            }
            list.add(index, key);
            typesBySubscriber.computeIfAbsent(subscriber, s -> new ArrayList<>()).add(entry.eventType);
        }
    }

    public synchronized void unregister(Object subscriber) {
        List<Class<?>> types = typesBySubscriber.remove(subscriber);
        if (types == null) {
            return;
        }
        for (Class<?> type : types) {
            for (CacheKey key : subscriptions.get(type)) {
                if (key.key == subscriber) {
                    key.valid = false;
                    subscriptions.get(type).remove(key);
                }
            }
        }
    }

    /** Whether any subscriber takes events of this type. */
    public boolean isRegistered(Class<?> eventType) {
        for (Class<?> type : typesOf(eventType)) {
            List<CacheKey> list = subscriptions.get(type);
            if (list != null && !list.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    public void handle(Object event) {
        process(event);
    }

    public void process(Object event) {
        boolean cancelled = event instanceof ToggleOption2 && ((ToggleOption2) event).isEnabled();
        for (Class<?> type : typesOf(event.getClass())) {
            List<CacheKey> list = subscriptions.get(type);
            if (list == null) {
                continue;
            }
            for (CacheKey key : list) {
                if (cancelled && !key.entry.receiveCancelled) {
                    continue;
                }
                deliver(key, event);
                cancelled = event instanceof ToggleOption2 && ((ToggleOption2) event).isEnabled();
            }
        }
    }

    private void deliver(CacheKey key, Object event) {
        boolean onMain = mainThread == null || mainThread.isCurrentThread();
        switch (key.entry.mode) {
            case MAIN:
                if (onMain) {
                    invoke(key, event);
                } else {
                    mainPoster.enqueue(key, event);
                }
                break;
            case BACKGROUND:
                if (onMain && mainThread != null) {
                    executor.execute(() -> invoke(key, event));
                } else {
                    invoke(key, event);
                }
                break;
            case ASYNC:
                executor.execute(() -> invoke(key, event));
                break;
            default:
                invoke(key, event);
        }
    }

    void invoke(CacheKey key, Object event) {
        if (!key.valid) {
            return;
        }
        try {
            key.entry.value.invoke(key.key, event);
        } catch (InvocationTargetException e) {
            logger.log(Level.SEVERE, "Could not dispatch " + event.getClass().getName() + " to " + key.key.getClass().getName(), e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Set<Class<?>> typesOf(Class<?> type) {
        Set<Class<?>> types = new LinkedHashSet<>();
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            types.add(c);
            addInterfaces(types, c.getInterfaces());
        }
        return types;
    }

    private static void addInterfaces(Set<Class<?>> types, Class<?>[] interfaces) {
        for (Class<?> i : interfaces) {
            if (types.add(i)) {
                addInterfaces(types, i.getInterfaces());
            }
        }
    }

    private List<Entry> findMethods(Class<?> type) {
        List<Entry> cached = methodCache.get(type);
        if (cached != null) {
            return cached;
        }
        synchronized (lookup) {
            lookup.start(type);
            while (lookup.targetClass != null) {
                for (Method method : lookup.targetClass.getDeclaredMethods()) {
                    EventSubscribe subscribe = method.getAnnotation(EventSubscribe.class);
                    EventHandler handler = method.getAnnotation(EventHandler.class);
                    if ((subscribe == null && handler == null) || method.getParameterCount() != 1
                            || Modifier.isStatic(method.getModifiers())) {
                        continue;
                    }
                    Class<?> eventType = method.getParameterTypes()[0];
                    if (lookup.cacheMethod(method, eventType)) {
                        method.setAccessible(true);
                        lookup.handlers.add(subscribe != null
                                ? new Entry(method, eventType, subscribe.getPriority(), subscribe.getOrder(), subscribe.isReceiveCancelled())
                                : new Entry(method, eventType, ThreadMode.POSTING, -handler.priority(), false));
                    }
                }
                lookup.moveToSuperclass();
            }
            List<Entry> found = new ArrayList<>(lookup.handlers);
            lookup.reset();
            methodCache.put(type, found);
            return found;
        }
    }
}
