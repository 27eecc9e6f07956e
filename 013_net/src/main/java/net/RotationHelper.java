package net;

import com.google.common.base.Predicates;

import java.util.List;

import net.minecraft.E3;
import net.minecraft.Qa;
import net.minecraft.dK;
import net.minecraft.lv;
import net.minecraft.wG;
import net.minecraft.zC;
import net.minecraft.zW;

public final class RotationHelper implements Drawable {

    public static Point2f getRotationToSide(wG<net.minecraft.Pg, E3> from) {
        return from.b() == E3.UP ? new Point2f(mc.jh.RH, 90)
                : from.b() == E3.DOWN ? new Point2f(mc.jh.RH, -90)
                : new Point2f((float) Qa.R(Math.toDegrees(MovementUtil.getMoveAngle()) - (180 - mc.X.L.nextFloat() / 100.0F)),
                        78.80388F - mc.X.L.nextFloat() / 1000);
    }

    public static float getFacingPitch(final E3 facing) {
        return switch (facing) {
            case NORTH -> 0;
            case SOUTH -> 180;
            case WEST -> -90;
            case EAST -> 90;
            case UP -> mc.jh.RH;
            case DOWN -> mc.jh.RH;
            default -> 0.0f;
        };
    }

    public static Point2f getRotationToBlock(wG<net.minecraft.Pg, E3> from) {
        double diffX = from.h().n() + 0.5 - mc.jh.j + from.b().T() / 2.0;
        double diffZ = from.h().z() + 0.5 - mc.jh.S + from.b().U() / 2.0;
        double diffY = from.h().P() + 0.5;
        diffY = mc.jh.r + mc.jh.jx() - diffY;

        double dist = Qa.q(diffX * diffX + diffZ * diffZ);
        float yaw = (float) (Math.atan2(diffZ, diffX) * 180.0D / Math.PI) - 90.0f;
        float pitch = (float) (Math.atan2(diffY, dist) * 180.0D / Math.PI);

        if (yaw < 0.0F) {
            yaw += 360.0F;
        }
        return new Point2f(yaw, pitch);
    }

    public static Point2f getRotationToEntityWithJitter(zC entityIn, boolean jitter) {
        double diffX = entityIn.j - mc.jh.j;
        double diffY;
        if (mc.jh.r - entityIn.r < -1.40) {
            diffY = -1.40;
        } else if (mc.jh.r - entityIn.r > 0.1) {
            diffY = 0.1;
        } else {
            diffY = mc.jh.r - entityIn.r;
        }
        diffY += entityIn.r - (entityIn.G_2 - entityIn.r) + 0.4 + (double) entityIn.jx() / 1.3 - (mc.jh.r + mc.jh.jx());
        double diffZ = entityIn.S - mc.jh.S;
        double dist = Qa.q(diffX * diffX + diffZ * diffZ);
        float yaw = (float) (Qa.p(diffZ, diffX) * 180.0D / Math.PI) - 90.0f;
        float pitch = (float) -(Qa.p(diffY, dist) * 180.0D / Math.PI);
        if (jitter) {
            yaw += MathUtil2.randomBetween(-0.25, 0.25);
            pitch += MathUtil2.randomBetween(-0.25, 0.25);
        }

        mc.jh.J9 = yaw;

        return new Point2f(yaw, pitch);

    }

    public static float getYawTo(double x, double z) {
        double diffX = x - mc.jh.j;
        double diffZ = z - mc.jh.S;
        return (float) (Math.atan2(diffZ, diffX) * 180.0D / Math.PI) - 90.0f;
    }

    public static Point2f getRotationToPoint(double x, double y, double z) {
        double diffX = x - mc.jh.j;
        double diffY = y - mc.jh.r - 0.5;
        double diffZ = z - mc.jh.S;
        double sqrt = Math.sqrt(diffX * diffX + diffZ * diffZ);
        float yaw = (float) (Math.atan2(diffZ, diffX) * 180.0D / Math.PI) - 90.0f;
        float pitch = (float) -(Math.atan2(diffY, sqrt) * 180.0D / Math.PI);
        return new Point2f(yaw, pitch);
    }

    public static Point2f getRotationToEntity(zW entity) {
        double diffX = entity.j - mc.jh.j;
        double diffY;
        double diffZ = entity.S - mc.jh.S;
        if (entity instanceof zC) {
            diffY = ((zC) entity).r + ((zC) entity).jx() - (mc.jh.r + mc.jh.jx());
        } else {
            diffY = (entity.jz().d + entity.jz().m) / 2 - (mc.jh.r + mc.jh.jx());
        }
        double dist = Qa.q(diffX * diffX + diffZ * diffZ);
        float yaw = (float) (Math.atan2(diffZ, diffX) * 180.0D / Math.PI) - 90.0f;
        float pitch = (float) -(Math.atan2(diffY, dist) * 180.0D / Math.PI);
        return new Point2f(mc.jh.RH + Qa.t(yaw - mc.jh.RH), mc.jh.Rm + Qa.t(pitch - mc.jh.Rm));
    }

    // Snaps the rotation change to the step size derived from the mouse sensitivity
    public static Point2f quantizeRotation(final Point2f current, final Point2f rotationData) {
        final float cYaw = current.getX();
        final float cPitch = current.getY();
        final float rYaw = rotationData.getX();
        final float rPitch = rotationData.getY();
        final float sensitivity = mc.q.bC * 0.6F + 0.2F;

        final float step = sensitivity * sensitivity * sensitivity * 1.2F;

        final float yawDiff = cYaw - rYaw;
        final float pitchDiff = cPitch - rPitch;

        final float yawRemainder = yawDiff % step;
        final float pitchRemainder = pitchDiff % step;

        return new Point2f(rYaw + (yawDiff - yawRemainder), rPitch + (pitchDiff - pitchRemainder));
    }

    public static Point2f smoothRotation(Point2f current, Point2f target, final float minimum, final float maximum) {
        final float[] angles = normalizeAngles(new float[]{target.getX() - current.getX(), target.getY() - current.getY()});
        angles[0] = target.getX() - angles[0] / 100 * MathUtil2.randomBetween(minimum, maximum);
        angles[1] = target.getY() - angles[1] / 100 * MathUtil2.randomBetween(minimum, maximum);
        return new Point2f(angles[0], angles[1]);
    }

    public static float[] normalizeAngles(float[] angles) {
        angles[0] %= 360.0F;
        while (angles[0] <= -180.0F) {
            angles[0] += 360.0F;
        }
        while (angles[1] <= -180.0F) {
            angles[1] += 360.0F;
        }

        while (angles[0] > 180.0F) {
            angles[0] -= 360.0F;
        }
        while (angles[1] > 180.0F) {
            angles[1] -= 360.0F;
        }
        return angles;
    }

    public static net.minecraft.PO getLookVector(float yaw, float pitch) {
        double yawCos = Math.cos(Math.toRadians(-yaw) - Math.PI);
        double yawSin = Math.sin(Math.toRadians(-yaw) - Math.PI);
        double pitchCos = -Math.cos(Math.toRadians(-pitch));
        double pitchSin = Math.sin(Math.toRadians(-pitch));
        return new net.minecraft.PO(yawSin * pitchCos, pitchSin, yawCos * pitchCos);
    }

    // Returns the living entity hit first along the given rotation within range
    public static zW findEntityInLook(double range, Point2f rotation) {
        zW player = mc.g();
        if (player == null || mc.X == null) return null;
        net.minecraft.PO cameraPos = player.Z(mc.Y.f);
        net.minecraft.PO rotationVector = RotationHelper.getLookVector(rotation.getX(), rotation.getY());
        net.minecraft.PO vector = cameraPos.P(rotationVector.U * range, rotationVector.b * range, rotationVector.i * range);
        zW pointedEntity = null;
        for (zW entity : mc.X.R(player, player.jz().p(rotationVector.U * range, rotationVector.b * range, rotationVector.i * range).T(1.0, 1.0, 1.0), Predicates.and(net.minecraft.Q.Q, zW::j7))) {
            if (!(entity instanceof zC)) continue;
            float size = entity.jL();
            dK boundingBox = entity.jz().T(size, size, size);
            lv raytrace = boundingBox.G(cameraPos, vector);
            if (boundingBox.w(cameraPos)) {
                if (range >= 0) {
                    pointedEntity = entity;
                    range = 0;
                }
            } else if (raytrace != null) {
                double hitDistance = cameraPos.D(raytrace.w);
                if (hitDistance < range || range == 0.0D) {
                    if (entity == player.O) {
                        if (range == 0.0D) {
                            pointedEntity = entity;
                        }
                    } else {
                        pointedEntity = entity;
                        range = hitDistance;
                    }
                }
            }
        }
        return pointedEntity;
    }


    public static Point2f getRotationToEntityBox(zC entity) {
        final double deltaX = entity.U + (entity.j - entity.U) - mc.jh.j;
        final double deltaY = entity.G_2 + (entity.r - entity.G_2) + entity.jx() - (mc.jh.r + mc.jh.jx());
        final double deltaZ = entity.y + (entity.S - entity.y) - mc.jh.S;
        final double distanceXZ = Math.sqrt(Math.pow(deltaX, 2) + Math.pow(deltaZ, 2));
        float yaw = (float) Math.toDegrees(Math.acos(deltaZ / distanceXZ));
        final float pitch = (float) -Math.toDegrees(Math.atan(deltaY / distanceXZ));
        if (deltaX > 0) yaw = -yaw;
        return new Point2f(mc.jh.RH + Qa.t(yaw - mc.jh.RH), mc.jh.Rm + Qa.t(pitch - mc.jh.Rm));
    }

}
