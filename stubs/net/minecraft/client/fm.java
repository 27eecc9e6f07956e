// Stand-in for the game's class fm (obfuscated name), with the members the client calls.
package net.minecraft.client;

public class fm {
    public static class b {
    }
    public void w() { }
}
