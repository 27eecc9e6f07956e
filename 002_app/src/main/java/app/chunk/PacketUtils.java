package app.chunk;

import net.minecraft.client.Minecraft;

/** Clicks a slot of the player's own inventory (window 0): slot, button, mode. */
public class PacketUtils {
    public static void sendTriple(Object[] args) {
        Minecraft mc = Minecraft.getMinecraft();
        mc.郭明杰_P.郭明杰_J(0, (Integer) args[0], (Integer) args[1], (Integer) args[2], mc.郭明杰_A);
    }
}
