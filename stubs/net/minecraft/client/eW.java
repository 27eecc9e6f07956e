// Stand-in for the game's class eW (obfuscated name), with the members the client calls.
package net.minecraft.client;

public class eW {
    public static class b {
    }
}
