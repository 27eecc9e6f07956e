// Stand-in for the game's timer bob (obfuscated name): e, how fast the game's ticks run (1 is normal).
package net.minecraft;

public class bob {
    public static float e = 1.0F;
}
