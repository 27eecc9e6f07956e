// Stand-in for the game's class fY (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class fY {
    public static net.minecraft.client.fP a(org.lwjgl.util.vector.Vector3f a0, org.lwjgl.util.vector.Vector3f a1, net.minecraft.client.fV a2, net.minecraft.client.iC a3, net.minecraft.a3 a4, net.minecraft.client.y a5, Object a6, boolean a7, boolean a8) { return null; }
}
