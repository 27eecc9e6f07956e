// Stand-in for an obfuscated class of the 1.8 game that the 013 client runs in.
package net.minecraft;

public class p4 implements Dn<Object> {
    public p4(Pg pos, int side, S2 stack, float x, float y, float z) { }
}
