// Stand-in for the player's inventory (its obfuscated name is not in the code): the 36 slots and the held slot.
package net.minecraft.client;

import net.minecraft.mX;

public class Inventory {
    public final mX[] slots = new mX[36];
    /** The held hotbar slot. */
    public int f;

    public mX a_9(int slot) {
        return slots[slot];
    }
}
