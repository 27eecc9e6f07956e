package dortevex;

import net.minecraft.rz;

/**
 * Posted for each packet the game receives; a cancelled packet is dropped.
 */
public final class InboundPacketEvent {
    private final rz packet;
    private boolean cancelled;

    public InboundPacketEvent(rz packet) {
        this.packet = packet;
    }

    public rz getPacket() {
        return packet;
    }

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
