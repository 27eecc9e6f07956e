// Stand-in for the game's class a8 (obfuscated name), with the members the mod calls.
package net.minecraft;

public class a8 {
    public static net.minecraft.a8 SOLID;
    public static net.minecraft.a8 CUTOUT;
    public static net.minecraft.a8 CUTOUT_MIPPED;
    public static net.minecraft.a8 TRANSLUCENT;
}
