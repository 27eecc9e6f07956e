// Stand-in for the game's class h0 (obfuscated name) of the 1.8 client 020_unnamed runs in, with the members it calls.
package net.minecraft.client;

public class h0 {
    /** 020: the item renderer made from the texture and model managers: b(stack, x, y) draws an item into a screen. */
    public h0(Object textures, Object models) { }
    public void b(net.minecraft.n9 stack, int x, int y) { }
}
