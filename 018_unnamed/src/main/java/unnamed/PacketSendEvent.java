package unnamed;

/** Posted by the game before it sends a packet; a cancelled packet is not sent. */
public class PacketSendEvent {
    private boolean cancelled;

    public PacketSendEvent(Object packet) {
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
