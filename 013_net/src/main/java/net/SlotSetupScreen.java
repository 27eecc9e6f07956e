package net;

import net.minecraft.client.kI;
import net.minecraft.client.z0;

/** The screen where the user picks what each hotbar place of the inventory manager holds. */
public final class SlotSetupScreen extends kI {
    private final kI parent;
    private final Owner[] places = new Owner[9];

    public SlotSetupScreen(kI parent) {
        this.parent = parent;
        for (Owner owner : Owner.values()) {
            InventoryManager manager = SettingsManager.getInstance().getModuleRegistry().findModule(InventoryManager.class);
            int index = manager == null || manager.getConfig() == null ? owner.ordinal() : manager.getConfig().findByKey(owner);
            if (index >= 0 && index < places.length) places[index] = owner;
        }
    }

    /** Clicking a hotbar place gives it the next kind of item. */
    public void click(int place) {
        Owner current = places[place];
        places[place] = Owner.values()[current == null ? 0 : (current.ordinal() + 1) % Owner.values().length];
    }

    public Owner[] getPlaces() {
        return places;
    }

    public void close() {
        z0.K7().displayScreen(parent);
    }
}
