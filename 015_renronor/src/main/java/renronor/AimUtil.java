package renronor;

import java.util.Random;

import net.minecraft.b9;
import net.minecraft.by;
import net.minecraft.client.g;
import net.minecraft.m5;
import net.minecraft.nu;
import net.minecraft.x;

public class AimUtil
{
    public static float[] getRotationsToPos(final int storedX, final int storedY, final int storedZ) {
        final by entity = new net.minecraft.b4(Client.game.getWorld());
        entity.m = storedX + 0.5;
        entity.n = storedY + 0.5;
        entity.o = storedZ + 0.5;
        return getRotationsToEntity(entity);
    }
    
    
    public static float[] getRotationsToEntity(final by en) {
        return new float[] { getYawTo(en) + Client.game.getPlayer().s, getPitchTo(en) + Client.game.getPlayer().t_2 };
    }
    
    public static int randomBetween(final int min, final int max) {
        return min + new Random().nextInt(max - min);
    }
    
    public static float[] getLookRotations(final by entityLiving) {
        double entityYpos = 0.0;
        double diffY = 0.0;
        final int aim = Flags.getAimMode();
        if (entityLiving == null) {
            return null;
        }
        if (entityLiving instanceof b9) {
            final b9 elb = (b9)entityLiving;
            entityYpos = elb.n;
            entityYpos += elb.at() - 0.4;
            diffY = entityYpos - (Client.game.getPlayer().n + Client.game.getPlayer().at());
            if (aim != 0) {
                entityYpos = (entityLiving.w.b + entityLiving.w.e) / 2.0;
                diffY = entityYpos - (Client.game.getPlayer().n + Client.game.getPlayer().at());
            }
        }
        else {
            entityYpos = (entityLiving.w.b + entityLiving.w.e) / 2.0;
            diffY = entityYpos - (Client.game.getPlayer().n + Client.game.getPlayer().at());
        }
        final double diffX = entityLiving.m - Client.game.getPlayer().m;
        final double diffZ = entityLiving.o - Client.game.getPlayer().o;
        final double dist = m5.a(diffX * diffX + diffZ * diffZ);
        final float yaw = (float)(Math.atan2(diffZ, diffX) * 180.0 / Math.PI) - 90.0f;
        final float pitch = (float)(-(Math.atan2(diffY, dist) * 180.0 / Math.PI));
        return new float[] { yaw, pitch };
    }
    public static float[] getRotationsToEntityBase(final by entity) {
        return getRotationsToPointRandomized(entity.m, entity.o, entity.w.e - 4.5);
    }
    
    public static float[] getRotationsToPointRandomized(final double posX, final double posZ, final double posY) {
        final g mc = g.M();
        final double diffX = posX - mc.y.m;
        final double diffZ = posZ - mc.y.o;
        final double diffY = posY - mc.y.n + mc.y.at();
        final double dist = m5.a(diffX * diffX + diffZ * diffZ);
        final float yaw = (float)((float)(Math.atan2(diffZ, diffX) * 180.0 / Math.PI) - 90.0f + Math.random() + Math.random() + Math.random() + Math.random() + Math.random() + Math.random());
        final float pitch = (float)(-Math.atan2(diffY, dist) * 180.0 / Math.PI + Math.random() + Math.random());
        return new float[] { yaw, pitch };
    }
    
    public static float[] getRotationsToEntityScaled(final by entityLiving) {
        double entityYpos = 0.0;
        double diffY = 0.0;
        final int aim = Flags.getAimModeAlt();
        if (entityLiving == null) {
            return null;
        }
        if (entityLiving instanceof b9) {
            final b9 elb = (b9)entityLiving;
            entityYpos = elb.n;
            entityYpos += elb.at() - 0.4;
            diffY = entityYpos - (Client.game.getPlayer().n + Client.game.getPlayer().at());
            if (aim == 0) {
                entityYpos = (entityLiving.w.b + entityLiving.w.e) / 2.0;
                diffY = entityYpos - (Client.game.getPlayer().n + Client.game.getPlayer().at());
            }
        }
        else {
            entityYpos = (entityLiving.w.b + entityLiving.w.e) / 2.0;
            diffY = entityYpos - (Client.game.getPlayer().n + Client.game.getPlayer().at());
        }
        final double diffX = entityLiving.m - Client.game.getPlayer().m;
        final double diffZ = entityLiving.o - Client.game.getPlayer().o;
        final double dist = m5.a(diffX * diffX + diffZ * diffZ);
        float yaw = (float)(Math.atan2(diffZ, diffX) * 180.0 / Math.PI) - 90.0f;
        float pitch = (float)(-(Math.atan2(diffY, dist) * 180.0 / Math.PI));
        yaw *= randomBetween(-5, 5);
        pitch *= randomBetween(-15, 15);
        return new float[] { yaw, pitch };
    }
    
    // Yaw relative to the player's current facing; the aim mode selects the quadrant formula
    public static float getYawTo(final by en) {
        final double x = en.m;
        final double diffX = x - Client.game.getPlayer().m;
        final int aim = Flags.getAimMode();
        final double z = en.o;
        final double diffZ = z - Client.game.getPlayer().o;
        final int aim_ = aim;
        double arc = 0.0;
        if (diffZ < 0.0 && diffX < 0.0) {
            arc = 90.0 + Math.toDegrees(Math.atan(diffZ / diffX));
            if (aim_ == 0) {
                return m5.g(-(Client.game.getPlayer().s - (float)arc));
            }
        }
        if (diffZ < 0.0 && diffX > 0.0) {
            arc = -90.0 + Math.toDegrees(Math.atan(diffZ / diffX));
            if (aim_ == 0) {
                return m5.g(-(Client.game.getPlayer().s - (float)arc));
            }
            arc = Math.toDegrees(-Math.atan(diffX / diffZ));
            return m5.g(-(Client.game.getPlayer().s - (float)arc));
        }
        arc = Math.toDegrees(-Math.atan(diffX / diffZ));
        return m5.g(-(Client.game.getPlayer().s - (float)arc));
    }
    
    public static float getPitchTo(final by el) {
        final double x = el.m;
        final double diffX = x - Client.game.getPlayer().m;
        final double z = el.o;
        final double diffZ = z - Client.game.getPlayer().o;
        final double y = el.n - 1.6 + el.at() - 0.4;
        final double diffY = y - Client.game.getPlayer().n;
        final double dist = m5.a(diffX * diffX + diffZ * diffZ);
        final double arc = -Math.toDegrees(Math.atan(diffY / dist));
        return -m5.g(Client.game.getPlayer().t_2 - (float)arc);
    }
    
    
    public static float[] getRotationsToBlock(final int storedX, final int storedY, final int storedZ, final x side) {
        final by entity = new net.minecraft.b4(Client.game.getWorld());
        entity.m = storedX + 0.5;
        entity.n = storedY + 0.5;
        entity.o = storedZ + 0.5;
        return getRotationsToEntity(entity);
    }
    
    
    public static float[] getRotationsToVector(final nu point) {
        final g mc = g.M();
        final double diffX = point.a_3() - mc.y.m;
        final double diffY = point.b_4() - (mc.y.n + mc.y.at());
        final double diffZ = point.c_3() - mc.y.o;
        final double dist = m5.a(diffX * diffX + diffZ * diffZ);
        final float yaw = (float)(Math.atan2(diffZ, diffX) * 180.0 / Math.PI) - 90.0f;
        final float pitch = (float)(-(Math.atan2(diffY, dist) * 180.0 / Math.PI));
        return new float[] { yaw, pitch };
    }
    public static void faceEntity(final b9 entity) {
        final float[] rotations = getRotationsToEntityBase(entity);
        if (rotations != null) {
            g.M().y.s = rotations[0];
            g.M().y.t_2 = rotations[1] - 8.0f;
        }
    }
}
