// Stand-in for the game's class eH (obfuscated name), with the members the mod calls.
package net.minecraft;

public class eH {
    public int a_3() { return 0; }
    public int c_3() { return 0; }
}
