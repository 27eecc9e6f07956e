// Stand-in for the game's class gdb (obfuscated name), with the members the mod calls.
package net.minecraft;

public class gdb {
    public final asb a;
    public final int b;
    public final Object c;
    public gdb(asb a, int b, Object c, float x, float y, float z) { this.a = a; this.b = b; this.c = c; }
}
