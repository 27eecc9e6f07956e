package unnamed;

/** Hands an event for a subscription to another thread, which calls it there. */
public interface Poster {
    void enqueue(CacheKey subscription, Object event);
}
