// Stand-in for the game's class jX (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class jX implements net.minecraft.client.jS {
    public jX(java.util.List a0, java.util.List a1, boolean a2, boolean a3, net.minecraft.client.iC a4, Object a5) {}
    public jX(java.util.List a0, java.util.List a1, boolean a2, boolean a3, net.minecraft.client.iC a4, net.minecraft.client.fZ a5) {}
}
