// Stand-in for the game's class eL (obfuscated name), with the members the client calls.
package net.minecraft.client;

public class eL {
    /** 015: a model part, from a_2 to b_2, its faces c by side, its rotation d and whether it is shaded (e). */
    public java.util.Map<net.minecraft.x, eF> c = new java.util.HashMap<>();
    public float[] a_2 = new float[3];
    public float[] b_2 = new float[3];
    public Object d;
    public boolean e = true;
    /** 019: a face of a model element: its cull side, tint, texture name and UV. */
    public net.minecraft.fY cullFace;
    public int tint = -1;
    public String texture;
    public jI uv;
    public eL(net.minecraft.fY cullFace, int tint, String texture, jI uv) {
        this.cullFace = cullFace;
        this.tint = tint;
        this.texture = texture;
        this.uv = uv;
    }
}
