// Stand-in for the game's class iZ (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class iZ {
    public static iZ k = new iZ();
    public static iZ a = new iZ();
    public static iZ n = new iZ();
    public static iZ l = new iZ();
    public static iZ j = new iZ();
    public int h() { return 0; }
}
