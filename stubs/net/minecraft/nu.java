// Stand-in for the game's class nu (obfuscated name), with the members the client calls.
package net.minecraft;

public class nu {
    public int a_3() { return 0; }
    public int b_4() { return 0; }
    public int c_3() { return 0; }
}
