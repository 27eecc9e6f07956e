// Stand-in for the game's player controller (part 002_app): inventory clicks go to the open container, which here is
// the player's own inventory (slots 5-8 armour, 9-35 main, 36-44 hotbar), and the held slot is sent to the server.
package net.minecraft;

import net.minecraft.client.EntityPlayerSP;
import net.minecraft.client.Minecraft;

public class PlayerController {
    /** The clicks made, as window, slot, button, mode. */
    public final java.util.List<int[]> clicks = new java.util.ArrayList<>();

    /** A click in a window; a shift click (mode 1) on an armour piece puts it on, one on a worn piece takes it off. */
    public void 郭明杰_J(int windowId, int slot, int button, int mode, EntityPlayerSP player) {
        clicks.add(new int[]{windowId, slot, button, mode});
        if (mode != 1) {
            return;
        }
        u90edu660eu6770_if from = player.郭明杰_lS.郭明杰_X(slot);
        if (from.stack == null) {
            return;
        }
        if (slot >= 5 && slot <= 8) {
            player.郭明杰_lS.moveToInventory(from);
        } else if (from.stack.郭明杰_a() instanceof u90edu660eu6770_IR) {
            u90edu660eu6770_if to = player.郭明杰_lS.郭明杰_X(5 + ((u90edu660eu6770_IR) from.stack.郭明杰_a()).郭明杰_m);
            if (to.stack == null) {
                to.stack = from.stack;
                from.stack = null;
            }
        }
    }

    /** Tells the server which hotbar slot is held. */
    public void 郭明杰_C() {
        Minecraft mc = Minecraft.getMinecraft();
        mc.getConnection().sendPacket(new u90edu660eu6770_U(mc.player.郭明杰_lI.郭明杰_p));
    }

    /** How far the player reaches blocks (survival). */
    public float getBlockReachDistance() {
        return 4.5F;
    }
}
