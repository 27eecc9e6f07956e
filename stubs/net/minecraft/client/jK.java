// Stand-in for the game's item camera transforms jK (obfuscated name) of the 1.8 client 019_unnamed runs in.
package net.minecraft.client;

public class jK {
    public static final jK h = new jK();
}
