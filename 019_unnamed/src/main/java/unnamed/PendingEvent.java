package unnamed;

/** An event waiting in a TaskQueue for its subscription. */
final class PendingEvent {
    final Object event;
    final CacheKey subscription;
    PendingEvent next;

    PendingEvent(Object event, CacheKey subscription) {
        this.event = event;
        this.subscription = subscription;
    }
}
