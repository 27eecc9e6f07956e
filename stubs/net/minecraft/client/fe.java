// Stand-in for the game's class fe (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class fe {
    public static int a(int a0) { return 0; }
}
