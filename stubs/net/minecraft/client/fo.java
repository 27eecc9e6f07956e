// Stand-in for the game's class fo (obfuscated name), with the members the client calls.
package net.minecraft.client;

public class fo {
    public static class c {
    }
    public static fo a() { return null; }
    public cB c() { return null; }
    public cB b() { return null; }
}
