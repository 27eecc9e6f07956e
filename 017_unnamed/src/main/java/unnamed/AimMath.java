package unnamed;

import net.minecraft.awa;
import net.minecraft.awt;
import net.minecraft.bt;
import net.minecraft.oc;
import net.minecraft.client.ao;
import net.minecraft.client.th;

public final class AimMath {
	
    private static double cachedAngle;
    
    public static float getYawToPoint(final double n, final double n2) {
        final th player = ao.y().Y;
        final awa[] angleCache = RenderUtils.getCachedEntities();
        final double theta = n - player.ag;
        final awa[] entities = angleCache;
        final double theta2 = n2 - player.X;
        final double n3 = Math.toDegrees(Math.atan(theta2 / theta));
        double cachedAngle;
        if (theta2 < 0.0 && theta < 0.0) {
            cachedAngle = 90.0 + n3;
            if (entities == null) {
                return bt.f(-(player.n - (float)cachedAngle));
            }
        }
        else if (theta2 < 0.0 && theta > 0.0) {
            cachedAngle = -90.0 + n3;
            if (entities != null) {
                cachedAngle = Math.toDegrees(-Math.atan(theta / theta2));
            }
        }
        else {
            cachedAngle = Math.toDegrees(-Math.atan(theta / theta2));
        }
        return bt.f(-(player.n - (float)cachedAngle));
    }
    
    public static float getAbsoluteYaw(final double n, final double n2) {
        final double dX = n - ao.y().Y.ag;
        final double dZ = n2 - ao.y().Y.X;
        bt.d(dX * dX + dZ * dZ);
        return (float)(Math.atan2(dZ, dX) * 180.0 / Math.PI) - 90.0f;
    }
    
    public static float getPitchToEntity(final awa entity, final double n) {
        final double dX = entity.ag - ao.y().Y.ag;
        final double dZ = entity.X - ao.y().Y.X;
        final double dY = n - 2.2 + entity.x_2() - ao.y().Y.al;
        final double vangle = Math.toDegrees(Math.atan(dY / bt.d(dX * dX + dZ * dZ)));
        return -bt.f(ao.y().Y.k - (float)-vangle) - 2.5f;
    }
    
    public static float[] getRotationsToPoint(final double n, final double n2, final double n3) {
        final double dX = n - ao.y().Y.ag;
        final double dZ = n2 - ao.y().Y.X;
        final double dY = n3 - ao.y().Y.al - 1.2;
        final double dist = bt.d(dX * dX + dZ * dZ);
        final float yaw = (float)(Math.atan2(dZ, dX) * 180.0 / Math.PI) - 90.0f;
        final float pitch = (float)(-(Math.atan2(dY, dist) * 180.0 / Math.PI));
        return new float[] { yaw, pitch };
    }
    
    public static float[] getRotationsToObject(final oc target) {
        final double x = target.a_11();
        final double y = target.c();
        final double z = target.d();
        final double dX = x - ao.y().Y.ag;
        final double dZ = z - ao.y().Y.X;
        final double dY = y - ao.y().Y.al - 1.2;
        final double dist = bt.d(dX * dX + dZ * dZ);
        final float yaw = (float)(Math.atan2(dZ, dX) * 180.0 / Math.PI) - 90.0f;
        final float pitch = (float)(-(Math.atan2(dY, dist) * 180.0 / Math.PI));
        return new float[] { yaw, pitch };
    }
    
    public static float[] getRotationsToEntityEyes(final awt entity) {
        final double x = entity.ag - ao.y().Y.ag;
        final double z = entity.X - ao.y().Y.X;
        double y = entity.al - ao.y().Y.al;
        y /= ao.y().Y.d(entity);
        final float yaw = (float)(-(Math.atan2(x, z) * 57.295780181884766));
        final float pitch = (float)(-(Math.asin(y) * 57.295780181884766));
        return new float[] { yaw, pitch };
    }
    
    public static float[] getRotationsToEntityCenter(final awt entity) {
        final double posX = entity.ag;
        final double posZ = entity.X;
        final double posY = entity.al + entity.x_2() / 2.0f;
        return getRotationsToPoint(posX, posZ, posY);
    }
    
    public static float[] getSmoothRotationsToEntity(final awa entity) {
        if (entity == null) {
            return null;
        }
        final double dX = entity.ag - ao.y().Y.ag;
        final double dY = entity.al + entity.x_2() * 0.9 - (ao.y().Y.al + ao.y().Y.x_2());
        final double dZ = entity.X - ao.y().Y.X;
        final double dist = bt.d(dX * dX + dZ * dZ);
        final float yaw = (float)(Math.atan2(dZ, dX) * 180.0 / Math.PI) - 90.0f;
        final float pitch = (float)(-(Math.atan2(dY, dist) * 180.0 / Math.PI));
        return new float[] { ao.y().Y.n + bt.f(yaw - ao.y().Y.n), ao.y().Y.k + bt.f(pitch - ao.y().Y.k) };
    }
    
    public static float wrapAngle(float angle) {
        angle %= 360.0f;
        if (angle >= 180.0f) {
            angle -= 360.0f;
        }
        if (angle < -180.0f) {
            angle += 360.0f;
        }
        return angle;
    }
    
    public static float getAngleDifference(final float angle1, final float angle2) {
        final float dif = Math.abs(angle1 - angle2) % 360.0f;
        return (dif > 180.0f) ? (360.0f - dif) : dif;
    }
    
    // Takes offsets relative to the player and returns yaw/pitch blended onto the current view angles.
    public static double[] getRotationsToPointPrecise(final double deltaX, final double deltaZ, final double deltaY) {
        final double x = deltaX;
        final double z = deltaZ;
        final double y_ = deltaY;
        final double dist = bt.d(x * x + z * z);
        final double yaw = Math.atan2(z, x) * 180.0 / Math.PI - 90.0;
        final double pitch = -(Math.atan2(y_, dist) * 180.0 / Math.PI);
        return new double[] { ao.y().Y.n + bt.f((float)(yaw - ao.y().Y.n)), ao.y().Y.k + bt.f((float)(pitch - ao.y().Y.k)) };
    }
}
