package dortevex;

import net.minecraft.rz;

/**
 * Posted for each packet the game sends; a cancelled packet is dropped.
 */
public final class OutboundPacketEvent {
    private final rz packet;
    private boolean cancelled;

    public OutboundPacketEvent(rz packet) {
        this.packet = packet;
    }

    public rz getPacket() {
        return packet;
    }

    public void cancel() {
        cancelled = true;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
