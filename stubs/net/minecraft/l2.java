// Stand-in for the game's class l2 (obfuscated name), with the members the client calls.
package net.minecraft;

public class l2 {
    /** 015: the server's player list, a(packet) sends a packet to every player (kept in sent). */
    public final Players players = new Players();
    public Players Y() { return players; }

    public static class Players {
        public final java.util.List<Object> sent = new java.util.ArrayList<>();
        public void a(Object packet) { sent.add(packet); }
    }
    /** 020: the game's blocks that the client compares with. */
    public static final bv ac = new bv(), ae = new bv(), al = new bv(), am = new bv(), b4 = new bv(), b8 = new bv(),
        bF = new bv(), bV = new bv(), z = new bv(), B = new bv(), i = new bv(), j = new bv();
}
