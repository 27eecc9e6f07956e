// Stand-in for the game's vertex formats l2 (obfuscated name) of the 1.8 client 019_unnamed runs in.
package net.minecraft.client;

public class l2 {
    public static final l2 a = new l2(), g = new l2(), m = new l2();
}
