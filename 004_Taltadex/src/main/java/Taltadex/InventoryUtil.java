package Taltadex;

import net.minecraft.a9;

/** The player's armour slots. */
public class InventoryUtil {
    /** The armour in slot i (0 the helmet … 3 the boots, as the container numbers them), or null. */
    public static a9 getArmorStack(Integer slot) {
        return Client.getMinecraft().y.Bc.b[3 - slot];
    }
}
