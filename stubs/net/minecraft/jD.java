// Stand-in for the game's class jD (obfuscated name), with the members the mod calls.
package net.minecraft;

public class jD {
    public boolean I_4() { return false; }
    public boolean J_3() { return false; }
    public boolean c_11() { return false; }
    public static float b_3() { return 0; }
    public static Object a_4() { return null; }
}
