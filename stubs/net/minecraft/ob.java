// Stand-in for the game's class ob (obfuscated name), with the members the mod calls.
package net.minecraft;

public class ob {
    public short e(String a0) { return 0; }
}
