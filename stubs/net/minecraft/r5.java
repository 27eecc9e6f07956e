// Stand-in for the game's item class r5 (obfuscated name): items by id; a(r5) an item's id.
package net.minecraft;

public class r5 {
    private final int id;

    public r5(int id) {
        this.id = id;
    }

    /** The colour a stack of the item is drawn in, for a render pass (white: no tint). */
    public int a(a9 stack, int pass) {
        return 0xFFFFFF;
    }

    public static int a(r5 item) {
        return item == null ? 0 : item.id;
    }
}
