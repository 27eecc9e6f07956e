// Stand-in for the game's connection: packets sent are kept in order (no server here).
package net.minecraft.client;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NetworkManager {
    public final List<Object> sent = new CopyOnWriteArrayList<>();

    public void 郭明杰_s(Object packet) {
        sent.add(packet);
    }

    public void sendPacket(Object packet) {
        sent.add(packet);
    }
}
