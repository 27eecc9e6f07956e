package renronor;

import net.minecraft.iK;

/** Finds items in the player's inventory by id; ids lists are best first. Slots are the player window's slot numbers. */
public final class SlotFinder {
    private SlotFinder() {
    }

    private static int id(iK stack) {
        return stack == null || stack.a() == null ? -1 : stack.a().id;
    }

    /** The window slot of the first stack of that item in the main inventory or hotbar, or -1. */
    public static int findSlot(int id) {
        iK[] main = Client.localPlayer.get().bq.a;
        for (int i = 0; i < main.length; i++) {
            if (id(main[i]) == id) {
                return i < 9 ? 36 + i : i;
            }
        }
        return -1;
    }

    /** Whether the inventory holds a piece, among ids, better than the one worn in that armour slot. */
    public static boolean canUpgrade(int armourSlot, int[] ids) {
        iK worn = Client.localPlayer.get().bq.b[armourSlot];
        if (worn == null) {
            return false;
        }
        int wornRank = rank(ids, id(worn));
        for (int i = 0; i < ids.length && i < (wornRank < 0 ? ids.length : wornRank); i++) {
            if (findSlot(ids[i]) != -1) {
                return true;
            }
        }
        return false;
    }

    private static int rank(int[] ids, int id) {
        for (int i = 0; i < ids.length; i++) {
            if (ids[i] == id) {
                return i;
            }
        }
        return -1;
    }
}
