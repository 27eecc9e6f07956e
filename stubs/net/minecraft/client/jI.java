// Stand-in for the game class jI (obfuscated name) of the 1.8 client 019_unnamed runs in, with the members it calls.
package net.minecraft.client;

public class jI {
    /** 019's face UV: the corners and the rotation. */
    public final float[] uvs;
    public final int rotation;

    public jI(float[] uvs, int rotation) {
        this.uvs = uvs;
        this.rotation = rotation;
    }
}
