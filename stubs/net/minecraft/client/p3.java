// Stand-in for the game's player class p3 (obfuscated name), with the members the mod calls.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;
import unnamed.EventBus2;
import unnamed.PacketSendEvent;

public class p3 extends net.minecraft.kx {
    public final NetHandler wd = new NetHandler();
    public final Input bd = new Input();
    private final kb game;

    public p3(kb game) {
        this.game = game;
    }

    /** Sends a chat line to the server. */
    public void e(String message) {
        wd.b("chat:" + message);
    }

    public static class Input {
        public boolean b;
    }

    /** The connection: each packet passes the send hook, and is sent unless a handler cancelled it. */
    public static class NetHandler {
        public final List<Object> sent = new ArrayList<>();

        public void b(Object packet) {
            if (!EventBus2.call(new PacketSendEvent(packet)).isCancelled()) {
                sent.add(packet);
            }
        }
    }
}
