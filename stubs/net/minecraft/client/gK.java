// Stand-in for the game's class gK (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class gK extends net.minecraft.client.hC {
    public Object a() { return null; }
    /** Sets a renderer's model. */
    public static void a(Object renderer, c5 model) {}
}
