// Stand-in for the game's integrated server lZ (obfuscated name) of the 1.8 client 019_unnamed runs in: its player
// list (i()) takes the packets sent to all players.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class lZ {
    public final Players players = new Players();

    /** The server's player list: a() sends a packet to every player. */
    public static class Players {
        public final List<Object> sent = new ArrayList<>();

        public void a(Object packet) {
            sent.add(packet);
        }
    }

    public Players i() {
        return players;
    }
}
