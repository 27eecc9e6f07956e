// Stand-in for the game's local player p3 (obfuscated name) of part 018, with the members the mod calls; it extends
// 004's local player j3, so that the game's one player (kb.y) serves both parts.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;
import unnamed.EventBus2;
import unnamed.PacketSendEvent;

public class p3 extends j3 {
    public final NetHandler wd = new NetHandler();
    /** The same connection, under the name part 004 uses. */
    public final NetHandler pd_3 = wd;
    public final Input bd = new Input();
    private final kb game;

    public p3(kb game) {
        this.game = game;
    }

    /** The player's skin texture. */
    public String j_3() {
        return net.minecraft.client.h3.a_22(nb());
    }

    /** Sends a chat line to the server. */
    public void e(String message) {
        wd.b("chat:" + message);
    }

    public static class Input {
        public boolean b;
    }

    /**
     * The connection: each packet passes the send hook, and is sent unless a handler cancelled it; the stand-in server
     * shows a chat line sent back in the game's chat ("<name> line").
     */
    public static class NetHandler {
        public final List<Object> sent = new ArrayList<>();

        public void a(Object packet) {
            b(packet);
        }

        public void b(Object packet) {
            if (!EventBus2.call(new PacketSendEvent(packet)).isCancelled()) {
                sent.add(packet);
                if (packet instanceof String && ((String) packet).startsWith("chat:")) {
                    kb.L().addChatLine("<" + kb.L().y.nb() + "> " + ((String) packet).substring(5));
                }
            }
        }
    }
}
