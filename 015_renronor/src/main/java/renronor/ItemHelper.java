package renronor;

import net.minecraft.iK;

/** Finds food in the player's hotbar and holds it. */
public class ItemHelper {
    /** The first hotbar slot holding food, or -1. */
    public int getSlot() {
        iK[] main = Client.localPlayer.get().bq.a;
        for (int i = 0; i < 9; i++) {
            if (main[i] != null && main[i].a() != null && main[i].a().food > 0) {
                return i;
            }
        }
        return -1;
    }

    public boolean hasItem() {
        return getSlot() != -1;
    }

    public void setSlot(int slot) {
        Client.localPlayer.get().bq.c = slot;
    }
}
