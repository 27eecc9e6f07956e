// Stand-in for the game's class ox (obfuscated name), with the members the mod calls.
package net.minecraft;

public class ox {
    public static int a;
}
