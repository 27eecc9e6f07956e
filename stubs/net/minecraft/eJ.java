// Stand-in for the game's block class eJ (obfuscated name) of the 1.8 client 019_unnamed runs in: its property S.
package net.minecraft;

public class eJ {
    public static final Object S = "half";
}
