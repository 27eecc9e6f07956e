// Stand-in for the game's class hP (obfuscated name), with the members the mod calls.
package net.minecraft.client;

import net.minecraft.jC;

public class hP {
    /** The entity renderers by entity class; the stand-in game has none. */
    private final java.util.Map renderers = new java.util.HashMap();
    public java.util.Map d() { return renderers; }
    public static float l;
    public void a(float a0) {}
    public void a(boolean a0) {}
    public void a(jC a0, double a1, double a2, double a3, float a4, float a5) {}
    public double o;
    public double p;
    public double q;
    public K.Textures h = K.ad();
}
