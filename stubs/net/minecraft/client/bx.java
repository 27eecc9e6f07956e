// Stand-in for the game's class bx (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class bx extends net.minecraft.client.aU {
    /** 019's face baker: a quad of the face's tint, side and sprite (the stand-in computes no vertices). */
    public Z a(org.lwjgl.util.vector.Vector3f from, org.lwjgl.util.vector.Vector3f to, eL face, dG sprite, net.minecraft.fY side,
            Object uvRotation, Object partRotation, boolean uvLocked, boolean shade) {
        return new Z(new int[28], face.tint, side, sprite);
    }
}
