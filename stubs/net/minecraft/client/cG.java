// Stand-in for the game's class cG (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class cG {
    /** The GUI's scale: window pixels a GUI unit (the game's GUI is at half the window's 854 x 480). */
    public int e() { return 2; }
    public int a() { return 854 / 2; }
    public int b() { return 480 / 2; }
    public cG() {}
    public cG(K mc) {}
}
