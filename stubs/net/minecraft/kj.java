// Stand-in for the game's class kj (obfuscated name), with the members the client calls.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class kj extends jx {
    public float a5;
    public float a4;
    public boolean X_3() { return false; }
    public static java.util.UUID a(GameProfile a0) { return a0.getId(); }
    public Container bG = new Container();
    /** The player's inventory slots. */
    public static class Container {
        public Slot a(int index) { return new Slot(); }
    }
    /** One slot: b() whether it holds a stack, a() the stack. */
    public static class Slot {
        public np stack;
        public boolean b() { return stack != null; }
        public np a() { return stack; }
    }
    /** The player's name (a_3()). */
    private String name;
    public kj(String name) { this.name = name; }
    public String a_3() { return name; }
    /** The player's display name. */
    @Override
    public s6 b_5() { return new s6(name == null ? "" : name); }
    public boolean f(Object a0) { return false; }
    public boolean ai_4() { return false; }
    public boolean L;
    public boolean ab_2() { return false; }
    public boolean W() { return false; }
    public float bl;
    public float bk;
    public NetHandler cm = new NetHandler();
    /** The connection; c() the players listed by the server, and the chat lines the player sent (sent). */
    public static class NetHandler {
        public java.util.Collection c() { return new java.util.ArrayList(); }
        public final java.util.List<String> sent = new java.util.ArrayList<>();
    }
    public float z;
    public double y;
    /** Sends a chat line to the server (kept on the connection's sent list); the stand-in server shows it back in the chat. */
    public void b(String a0) {
        cm.sent.add(a0);
        a(new s6(a0));
    }
    /** Sends a chat line, as the player typed it. */
    public void a(String message) { net.minecraft.client.K.N().chat(message); }
    /** What the net mod's chat screen asks of the player on one of its lines (a hidden string): no line tells, so nothing. */
    public void h() {}
    public void a(tv_2 message) { a((s6) message); }
    public void a(s6 message) { net.minecraft.client.K.N().R.e().a(message); }
    public int ah_2() { return 0; }
    /** The player's statistics. */
    public Object A_4() { return stats; }
    private final Object stats = new java.util.HashMap<String, Integer>();
    public boolean Y() { return false; }
    public Capabilities b2 = new Capabilities();
    /** The player's abilities; b: flying. */
    public static class Capabilities { public boolean b; }
    public int aQ_2;
    public boolean e(jx a0) { return false; }
    public boolean a(qL a0) { return false; }
    public java.util.Collection<qQ> v_3() { return new java.util.ArrayList(); }
    public boolean a(ay part) { return false; }
}
