package net;

import net.minecraft.Qa;
import net.minecraft.y_;
import net.minecraft.zW;

public final class EntityUtil implements Drawable {

    public static boolean isPlayerOnGround() {
        zW[] nibbleCache = MathUtil2.getCache();
        for (int height = (int) mc.jh.r; height > 0; --height) {
            boolean isGround = new net.minecraft.Pg(mc.jh.j, height, mc.jh.S).G() instanceof y_;
            if (nibbleCache == null) {
                return isGround;
            }
            if (!isGround) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasBlockBelow(double distance) {
        zW[] nibbleCache = MathUtil2.getCache();
        boolean b = mc.X.K(mc.jh, mc.jh.jz().u(0.0D, -distance, 0.0D)).isEmpty();
        if (nibbleCache != null) {
            b = !b;
        }
        return b;
    }

    public static net.minecraft.Pg offsetFromPlayer(double offset) {
        return new net.minecraft.Pg(mc.jh.j + -Qa.l(MovementUtil.getMoveAngle()) * offset, mc.jh.r, mc.jh.S + Qa.D(MovementUtil.getMoveAngle()) * offset);
    }

    public static net.minecraft.Pg offsetFromPosition(net.minecraft.Pg pos, double offset) {
        return new net.minecraft.Pg(pos.n() + -Qa.l(MovementUtil.getMoveAngle()) * offset, pos.P(), pos.z() + Qa.D(MovementUtil.getMoveAngle()) * offset);
    }
}
