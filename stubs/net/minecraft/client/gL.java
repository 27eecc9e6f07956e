// Stand-in for the game's chunk array gL (obfuscated name) of the 1.8 client 019_unnamed runs in: its chunks (f).
package net.minecraft.client;

public class gL {
    public cj[] f = new cj[0];
}
