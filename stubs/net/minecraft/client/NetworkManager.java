// Stand-in for the game's connection: packets sent are kept in order (no server here); the client sees each first.
package net.minecraft.client;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NetworkManager {
    public final List<Object> sent = new CopyOnWriteArrayList<>();

    public void 郭明杰_s(Object packet) {
        sendPacket(packet);
    }

    /** Sends a packet, unless the client cancels it as it goes out (the patched game's send hook). */
    public void sendPacket(Object packet) {
        if (!u90edu660eu6770_fh.cancelledOnSend(packet)) {
            sent.add(packet);
        }
    }
}
