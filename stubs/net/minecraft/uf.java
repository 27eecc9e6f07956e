// Stand-in for the game's class uf (obfuscated name), with the members the mod calls.
package net.minecraft;

public class uf {
    public int a;
    public int b;
    public int c;
    public uf(double a0, double a1, double a2) {}
    public double f(uf a0) { return 0; }
}
