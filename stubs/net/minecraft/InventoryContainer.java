// Stand-in for the game's player inventory container (part 002_app): 45 slots (5-8 armour, 9-35 main, 36-44 hotbar).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class InventoryContainer {
    public final List<u90edu660eu6770_if> 郭明杰_f = new ArrayList<>();

    public InventoryContainer() {
        for (int i = 0; i < 45; i++) {
            郭明杰_f.add(new u90edu660eu6770_if());
        }
    }

    public u90edu660eu6770_if 郭明杰_X(int slot) {
        return 郭明杰_f.get(slot);
    }

    /** Moves a stack to the first empty main or hotbar slot. */
    public void moveToInventory(u90edu660eu6770_if from) {
        for (int i = 9; i < 45; i++) {
            if (郭明杰_f.get(i).stack == null) {
                郭明杰_f.get(i).stack = from.stack;
                from.stack = null;
                return;
            }
        }
    }
}
