// Stand-in for the player's inventory: 36 main slots, 4 armour slots and the held slot.
package net.minecraft;

public class InventoryPlayer {
    public final u90edu660eu6770_Ua[] 郭明杰_y = new u90edu660eu6770_Ua[36];
    public final u90edu660eu6770_Ua[] armor = new u90edu660eu6770_Ua[4];
    public int 郭明杰_p;

    public u90edu660eu6770_Ua 郭明杰_H(int slot) {
        return slot < 36 ? 郭明杰_y[slot] : armor[slot - 36];
    }

    /** The number of slots, main and armour. */
    public int 郭明杰_o() {
        return 40;
    }

    public u90edu660eu6770_Ua 郭明杰_K(int armorSlot) {
        return armor[armorSlot];
    }

    public u90edu660eu6770_Ua 郭明杰_a() {
        return 郭明杰_y[郭明杰_p];
    }
}
