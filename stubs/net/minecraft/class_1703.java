// Stand-in for the game's screen handler: an open screen over an inventory.
package net.minecraft;

public class class_1703 {
    public final int syncId;
    public final class_1263 inventory;

    public class_1703(int syncId, class_1263 inventory) {
        this.syncId = syncId;
        this.inventory = inventory;
    }

    /** The comparator signal of a block entity's inventory: 0 when empty, up to 15 when full. */
    public static int method_7608(class_2586 blockEntity) {
        if (!(blockEntity instanceof class_1263 inventory)) {
            return 0;
        }
        float fullness = 0;
        int filled = 0;
        for (int i = 0; i < inventory.method_5439(); i++) {
            class_1799 stack = inventory.method_5438(i);
            if (!stack.method_7960()) {
                fullness += stack.method_7947() / (float) Math.min(64, stack.method_7909().maxCount);
                filled++;
            }
        }
        return (int) Math.floor(fullness / inventory.method_5439() * 14.0F) + (filled > 0 ? 1 : 0);
    }
}
