// Stand-in for the game's class ug (obfuscated name), with the members the mod calls.
package net.minecraft;

public class ug {
    public int a_3() { return 0; }
    public int b_4() { return 0; }
    public int c_3() { return 0; }
}
