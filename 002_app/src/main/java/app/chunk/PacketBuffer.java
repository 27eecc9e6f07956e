package app.chunk;

import io.netty.buffer.ByteBuf;

/** The buffer a client packet is written into (IdPacket writes its id, then its writer the rest). */
public class PacketBuffer {
    public final ByteBuf buffer;

    public PacketBuffer(ByteBuf buffer) {
        this.buffer = buffer;
    }

    public PacketBuffer writeInt(int value) {
        this.buffer.writeInt(value);
        return this;
    }
}
