package app.chunk;

/** A packet event as some listeners name it: the packet and whether it was sent or received. */
public class PacketEvent extends Context {
    public PacketEvent(EventType type, Object packet) {
        super(type, packet);
    }

    public EventType getType(Object[] args) {
        return this.getOwner();
    }
}
