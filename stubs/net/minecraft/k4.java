// Stand-in for the game's class k4 (obfuscated name): the integrated server, with its player list.
package net.minecraft;

public class k4 {
    private final PlayerList players = new PlayerList();

    public PlayerList a_22() {
        return players;
    }

    /** The server's players: what is sent to them all. */
    public static class PlayerList {
        public final java.util.List<Object> sent = new java.util.ArrayList<>();

        public void a(it packet) {
            sent.add(packet);
        }
    }
}
