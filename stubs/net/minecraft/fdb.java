// Stand-in for the game's class fdb (obfuscated name), with the members the mod calls.
package net.minecraft;

public class fdb {
    public final od a;
    public final asb b;
    public final de c;
    public fdb(od a, asb b, de c) { this.a = a; this.b = b; this.c = c; }
}
