package Taltadex;

import net.minecraft.client.kb;
import net.minecraft.dx;
import net.minecraft.gv;

/** Finds the player to attack and turns to it. */
public class CombatUtil {
    /** The nearest other player within range; friends only where includeFriends. */
    public static dx findTarget(double range, boolean includeFriends) {
        kb mc = Client.getMinecraft();
        dx best = null;
        for (Object entity : mc.t.b) {
            if (entity instanceof dx && entity != mc.y && mc.y.a((gv) entity) <= range
                    && (includeFriends || !Client.getStatsTracker().isFriend(((dx) entity).a_4()))
                    && (best == null || mc.y.a((gv) entity) < mc.y.a((gv) best))) {
                best = (dx) entity;
            }
        }
        return best;
    }

    /** Turns the player to the entity. */
    public static void faceEntity(gv entity) {
        kb mc = Client.getMinecraft();
        double dx = entity.m - mc.y.m, dy = entity.n - mc.y.n, dz = entity.o - mc.y.o;
        mc.y.s = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
        mc.y.t = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
    }
}
