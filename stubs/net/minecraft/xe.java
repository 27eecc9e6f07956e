// Stand-in for the game class xe (obfuscated name) of the 1.8 client 019_unnamed runs in, with the members it calls.
package net.minecraft;

public class xe {
    /** 019: the packet placing a block against a position's side (a), with the held stack (c) and the hit point. */
    public final q5 b;
    public final int a;
    public final xc c;
    public final float d, e, f;

    public xe(q5 pos, int side, xc stack, float hitX, float hitY, float hitZ) {
        b = pos;
        a = side;
        c = stack;
        d = hitX;
        e = hitY;
        f = hitZ;
    }
}
