package app.chunk;

/** A packet event: the packet and whether it is being sent (SEND) or was received (RECEIVE); cancelling drops it. */
public class Context extends AbstractToggle {
    private final EventType owner;
    private final Object target;

    public Context(EventType owner, Object target) {
        this.owner = owner;
        this.target = target;
    }

    public EventType getOwner() {
        return this.owner;
    }

    public EventType getOwner(Object[] args) {
        return this.owner;
    }

    public Object getTarget() {
        return this.target;
    }

    public Object getTarget(Object[] args) {
        return this.target;
    }

    public Object getPacket(Object[] args) {
        return this.target;
    }
}
