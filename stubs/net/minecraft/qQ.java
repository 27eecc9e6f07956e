// Stand-in for the game's class qQ (obfuscated name), with the members the client calls.
package net.minecraft;

public class qQ {
    public int a() { return 0; }
    public int c() { return 0; }
    public int b() { return 0; }
}
