// Stand-in for the game's armour item class amx (obfuscated name) of the 017 client: n its armour slot (0 head .. 3 feet).
package net.minecraft;

public class amx extends amr {
    public final int n;

    public amx(int slot) { this.n = slot; }

    /** The colour of a stack of this armour. */
    public int a_12(aeu stack) { return stack.dyeColor; }
}
