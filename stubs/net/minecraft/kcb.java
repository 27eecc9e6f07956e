// Stand-in for the game's packet kcb (obfuscated name): a digging action on a block; with no arguments, releasing
// the item in use.
package net.minecraft;

public class kcb implements ibb {
    public final nd a;
    public final iob b;
    public final ce c;

    public kcb(nd action, iob pos, ce side) {
        a = action;
        b = pos;
        c = side;
    }

    public kcb() {
        this(nd.RELEASE_USE_ITEM, new iob(0, 0, 0), ce.DOWN);
    }
}
