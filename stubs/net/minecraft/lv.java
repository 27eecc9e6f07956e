// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft;

public class lv {
    public nR N;
    public E3 i;
    public PO w;
    public Pg pos;
    public Pg R() { return pos; }
}
