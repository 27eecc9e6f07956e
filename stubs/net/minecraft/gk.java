// Stand-in for the game's class gk (obfuscated name), with the members the mod calls.
package net.minecraft;

public class gk {
    public Throwable c() { return null; }
    public Object e() { return null; }
    public Object b() { return null; }
}
