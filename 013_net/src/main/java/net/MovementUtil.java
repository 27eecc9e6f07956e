package net;

import net.minecraft.client.yf;

/** Moves the player: speed along the direction the keys point, strafing and jumps. */
public final class MovementUtil implements Drawable {
    private static int[] checkArray;

    private MovementUtil() {
    }

    /** The direction, in radians, the pressed movement keys point the player to. */
    public static float getMoveAngle() {
        yf p = mc.jh;
        float yaw = p.RH;
        float forward = p.JW, strafe = p.jW.s;
        if (forward < 0) yaw += 180.0F;
        float factor = forward < 0 ? -0.5F : forward > 0 ? 0.5F : 1.0F;
        if (strafe > 0) yaw -= 90.0F * factor;
        if (strafe < 0) yaw += 90.0F * factor;
        return (float) Math.toRadians(yaw);
    }

    public static double getMotionMagnitude() {
        return Math.hypot(mc.jh.motionX, mc.jh.motionZ);
    }

    public static double getHorizontalDistance() {
        return Math.hypot(mc.jh.j - mc.jh.U, mc.jh.S - mc.jh.y);
    }

    public static double getJumpSpeed() {
        return 0.2873;
    }

    public static void setHorizontalSpeed(double speed) {
        if (!mc.jh.qO()) {
            mc.jh.motionX = 0;
            mc.jh.motionZ = 0;
            return;
        }
        float angle = getMoveAngle();
        mc.jh.motionX = -Math.sin(angle) * speed;
        mc.jh.motionZ = Math.cos(angle) * speed;
    }

    public static void moveForward(double distance) {
        double yaw = Math.toRadians(mc.jh.RH);
        mc.jh.motionX = -Math.sin(yaw) * distance;
        mc.jh.motionZ = Math.cos(yaw) * distance;
    }

    /** Sets the move event's motion to circle with the given yaw, forward and strafe input. */
    public static void applyStrafeMotion(PositionEvent event, double speed, float yaw, double forward, double strafe) {
        if (forward == 0 && strafe == 0) {
            event.setX(0);
            event.setZ(0);
            return;
        }
        if (forward != 0) {
            if (strafe > 0) yaw += forward > 0 ? -45 : 45;
            else if (strafe < 0) yaw += forward > 0 ? 45 : -45;
            strafe = 0;
            forward = forward > 0 ? 1 : -1;
        }
        double cos = Math.cos(Math.toRadians(yaw + 90.0F)), sin = Math.sin(Math.toRadians(yaw + 90.0F));
        event.setX(forward * speed * cos + strafe * speed * sin);
        event.setZ(forward * speed * sin - strafe * speed * cos);
    }

    public static int[] getCheckArray() {
        return checkArray;
    }

    public static void setCheckArray(int[] value) {
        checkArray = value;
    }
}
