/*
 * Base for events a listener can stop: after cancel(), isCancelled() stays true and EventBus.post
 * skips the remaining listeners.
 */
package unnamed;

public abstract class CancellableEvent
implements Event {
    private boolean cancelled;
    public static int stateFlags = 0;

    protected CancellableEvent() {
    }

    public void cancel() {
        this.cancelled = true;
    }

    public boolean isCancelled() {
        return this.cancelled;
    }
}
