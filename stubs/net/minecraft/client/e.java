// Stand-in for the game's class e (obfuscated name), with the members the client calls.
package net.minecraft.client;

public class e {
    /** 015: a model rotation; elementlayerone none (b(side) the side it turns a side to). */
    public static final e elementlayerone = new e();

    public net.minecraft.x b(net.minecraft.x side) {
        return side;
    }
}
