// Stand-in for the game's class frb (obfuscated name), with the members the mod calls.
package net.minecraft;

public class frb {
    public je b = je.BLOCK;
    public yrb d;
    public nv e;
    public de c = de.UP;
    public frb(yrb d) { this.d = d; }
    public frb(nv e) { this.b = je.ENTITY; this.e = e; this.d = new yrb(e.m, e.n, e.o_2); }
}
