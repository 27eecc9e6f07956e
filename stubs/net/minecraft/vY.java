// Stand-in for the game's class vY (obfuscated name), with the members the mod calls.
package net.minecraft;

public class vY {
    public int h() { return 0; }
    public boolean a() { return false; }
}
