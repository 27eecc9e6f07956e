// Stand-in for the game's class iN (obfuscated name), with the members the mod calls; 019's own player (an rA) too.
package net.minecraft.client;

public class iN extends net.minecraft.rA {
    /** The block entity renderers (the game's one dispatcher), by block entity class; the stand-in has none. */
    public static net.minecraft.client.iN b = new iN();
    public java.util.Map a = new java.util.HashMap();
    /** The renderer of an entity class. */
    public net.minecraft.client.iO a(Class<?> type) { return null; }
    // As 019's own player: its sent packets (cf), movement input (cg), swing and sprint calls.
    public final java.util.List<Object> sent = new java.util.ArrayList<>();
    public final Connection cf = new Connection();
    public final Input cg = new Input();
    public float u;
    /** the player's connection: b() sends a packet */
    public class Connection { public void b(Object packet) { sent.add(packet); } }
    /** the movement keys' input: c forward, b strafe */
    public static class Input { public float b, c; }
    /** 019's player closes the open screen. */
    public void z_3() { O.b_3().a((fU) null); }
    public void y_2() { }
    /** 020's world renderer (the game's, on the one game object): reloads the chunks (h) and marks a range for redrawing. */
    public int reloads;
    public void h() { reloads++; }
    public void a(int x1, int y1, int z1, int x2, int y2, int z2) { }
    /** 019's player: whether it sees an entity (nothing stands in the way in the stand-in's world). */
    public boolean b(net.minecraft.rU entity) { return true; }
    /** 019's player: the chat lines shown to it (a() adds one). */
    public final java.util.List<String> shownChat = new java.util.ArrayList<>();
    public void a(net.minecraft.m2 message) { shownChat.add(message.text); }
}
