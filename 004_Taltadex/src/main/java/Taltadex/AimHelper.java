package Taltadex;

import net.minecraft.a9;
import net.minecraft.dx;

/** Armour checks: teams wear armour of their own colour, so armour unlike the player's marks the other team. */
public class AimHelper {
    /** Whether the player wears any armour. */
    public static boolean hasArmor(dx player) {
        for (a9 piece : player.Bc.b) {
            if (piece != null) {
                return true;
            }
        }
        return false;
    }

    /** Whether the player's armour differs from the own player's (another team). */
    public static boolean hasDifferentArmor(dx player) {
        a9[] own = Client.getMinecraft().y.Bc.b;
        for (int i = 0; i < own.length; i++) {
            a9 a = own[i], b = player.Bc.b[i];
            if ((a == null) != (b == null) || a != null && a.a() != b.a()) {
                return true;
            }
        }
        return false;
    }
}
