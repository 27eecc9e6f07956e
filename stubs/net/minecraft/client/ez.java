// Stand-in for the game's class ez (obfuscated name), with the members the client calls.
package net.minecraft.client;

public class ez {
    public static class a {
    }
    public static class b {
    }
}
