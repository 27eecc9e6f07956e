// Stand-in for the game's class l4 (obfuscated name), with the members the mod calls.
package net.minecraft;

public class l4 {
    public int b_3(net.minecraft.np a0) { return 0; }
    public static Object a_3() { return null; }
}
