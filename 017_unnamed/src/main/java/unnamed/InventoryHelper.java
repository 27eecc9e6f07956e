package unnamed;

import net.minecraft.aeu;
import net.minecraft.amx;
import net.minecraft.client.th;

import org.checkerframework.checker.nullness.qual.NonNull;

/** Puts on armour: while it is on, InventoryCleaner waits (each delay) for it to fill the empty armour slots. */
public final class InventoryHelper extends Module {
    private final IntSetting delay = ValueFactory.ofInteger(1).min(0).max(10);

    public InventoryHelper(@NonNull ModuleManager manager) {
        super(manager, "InventoryHelper", Category.PLAYER);
    }

    /** The ticks between two pieces. */
    public IntSetting getDelaySetting() {
        return delay;
    }

    public boolean isOpen() {
        return isEnabled();
    }

    /** Whether a stack is armour for the armour slot (1 head .. 4 feet). */
    public boolean isAllowedInSlot(aeu stack, int armorSlot) {
        return stack != null && stack.d() instanceof amx && ((amx) stack.d()).n == armorSlot - 1;
    }

    /** Puts one piece of armour from the inventory into its empty slot. */
    public void open() {
        th player = minecraft.Y;
        for (int armorSlot = 1; armorSlot < 5; ++armorSlot) {
            if (player.q(4 + armorSlot).c()) {
                continue;
            }
            for (int slot = 9; slot < 45; ++slot) {
                if (isAllowedInSlot(player.q(slot).a(), armorSlot)) {
                    player.q(4 + armorSlot).set(player.q(slot).a());
                    player.q(slot).set(null);
                    return;
                }
            }
        }
    }
}
