// Stand-in for the game's packet lcb (obfuscated name): use the item in hand, on a block (its place, side and the
// point hit) or in the air.
package net.minecraft;

public class lcb implements ibb {
    public final iob a;
    public final int b;
    public final a9 c;

    public lcb(iob pos, int side, a9 stack, float x, float y, float z) {
        a = pos;
        b = side;
        c = stack;
    }

    public lcb(a9 stack) {
        this(new iob(-1, -1, -1), 255, stack, 0, 0, 0);
    }
}
