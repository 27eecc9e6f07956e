package unnamed;

import com.google.common.collect.Multimap;

import java.util.Map;

import net.minecraft.a3;
import net.minecraft.ar;
import net.minecraft.client.K;
import net.minecraft.h6;
import net.minecraft.i1;
import net.minecraft.id;
import net.minecraft.iP;
import net.minecraft.lk;
import net.minecraft.n9;
import net.minecraft.ub;
import net.minecraft.vE;
import net.minecraft.vg;

public final class AimUtil {
    private static K mc = K.M();

    public static float getYawTo(id entity) {
        double x = entity.m - mc.A.m;
        double z = entity.o - mc.A.o;

        double yaw;
        if(z < 0 && x < 0) {
            yaw = 90.0 + Math.toDegrees( Math.atan(z / x));
        } else if(z < 0 && x > 0) {
            yaw = -90.0 + Math.toDegrees( Math.atan(z / x));
        } else {
            yaw =  Math.toDegrees(- Math.atan(x / z));
        }

        return vg.g(- (mc.A.s - (float) yaw));
    }

    public static float getYawToBlock(ub block) {
        double x = block.g().a() + 0.75 - mc.A.m;
        double z = block.g().c() + 0.75 - mc.A.o;

        double yaw;
        if(z < 0 && x < 0) {
            yaw = 90.0 + Math.toDegrees( Math.atan(z / x));
        } else if(z < 0 && x > 0) {
            yaw = -90.0 + Math.toDegrees( Math.atan(z / x));
        } else {
            yaw =  Math.toDegrees(- Math.atan(x / z));
        }

        return vg.g(- (mc.A.s - (float) yaw));
    }

    public static float getPitchTo(id entity) {
        double x = entity.m - mc.A.m;
        double z = entity.o - mc.A.o;

        double y = (entity.n - 1.6) + entity.au() - mc.A.n;
        double pitch = - Math.toDegrees( Math.atan(y / vg.a(x*x+z*z)) );

        return - vg.g(mc.A.t - (float) pitch);
    }

    public static float getPitchToBlock(ub block) {
        double x = block.g().a() + 0.5 - mc.A.m;
        double z = block.g().c() + 0.5 - mc.A.o;

        double y = (block.g().b() - 1.6) - mc.A.n;
        double pitch = - Math.toDegrees( Math.atan(y / vg.a(x*x+z*z)) );

        return - vg.g(mc.A.t - (float) pitch);
    }

    public static float[] getRotationsTo(id entity) {
        return new float[] {getYawTo(entity) + mc.A.s, getPitchTo(entity) + mc.A.t};
    }


    public static double getDistanceToHitbox(id entity, vE direction) {
        return distanceToBox(mc.A.m, mc.A.n + mc.A.au(), mc.A.o, direction.a, direction.b, direction.c, entity.m, entity.n + entity.G / 2f, entity.o, entity.F, entity.G, 5);
    }
    private static double distanceToBox(double x, double y, double z, double dx, double dy, double dz, double bx, double by, double bz, double bw, double bh, double offset) {
        double magnitude = Math.sqrt(dx * dx + dy * dy + dz * dz);
        if (magnitude == 0) magnitude = 1;

        double diffX = bx - x;
        double diffY = by - y;
        double diffZ = bz - z;
        double distanceToCenter = Math.sqrt(diffX * diffX + diffY * diffY + diffZ * diffZ);

        double distance = 0;
        distance += Math.max(Math.abs(diffX - distanceToCenter * dx / magnitude) - (bw / 2 + offset), 0);
        distance += Math.max(Math.abs(diffZ - distanceToCenter * dz / magnitude) - (bw / 2 + offset), 0);
        distance += Math.max(Math.abs(diffY - distanceToCenter * dy / magnitude) - (bh / 2 + offset), 0);

        if (distance > 1) {
            distance = Math.sqrt(distance);
        }

        return distance;
    }

    public static int getBestHotbarSlot(id entity) {
        int bestSlot = -1;
        int defaultSlot = mc.A.bq.c;
        float bestDamage = 1f;

        for (int i = 0; i < 9; i++) {
            mc.A.bq.c = i;
            n9 itemStack = mc.A.P_3();

            if (itemStack != null) {
                float damageAdd = getAttackDamageBonus(itemStack);
                float itemDamage = h6.a(itemStack, ar.UNDEFINED);
                if(damageAdd + itemDamage > bestDamage){
                    bestDamage = damageAdd + itemDamage;
                    bestSlot = i;
                }
            }
        }
        mc.A.bq.c = defaultSlot;

        if(bestSlot != -1)
            return bestSlot;
        return defaultSlot;
    }

    public static float[] getRotationsFromTo(i1 from, id target) {
        double diffX = target.m - from.m;
        double diffZ = target.o - from.o;
        double diffY = target.n + target.au() / 1.3 - (from.n + from.au());

        double dist = vg.a(diffX * diffX + diffZ * diffZ);

        float yaw = (float) (Math.atan2(diffZ, diffX) * 180.0D / Math.PI) - 90.0f;
        float pitch = (float) -(Math.atan2(diffY, dist) * 180.0D / Math.PI);

        return new float[] { yaw, pitch };
    }

    private float[] getRotationsToBlockPos(int x, int y, int z) {
        double diffX = x - mc.A.m + 0.5;
        double diffZ = z - mc.A.o + 0.5;
        double diffY = y - (mc.A.n + mc.A.au() - 1);

        double dist = vg.a(diffX * diffX + diffZ * diffZ);

        float yaw = (float) (Math.atan2(diffZ, diffX) * 180.0D / Math.PI) - 90.0f;
        float pitch = (float) -(Math.atan2(diffY, dist) * 180.0D / Math.PI);

        return new float[] { yaw, pitch };
    }

    public static float[] getRotationsToBlockFace(int x, int y, int z, a3 face) {
        id helpEntity = new iP(mc.v);
        helpEntity.m = x + 0.5;
        helpEntity.n = y + 0.5;
        helpEntity.o = z + 0.5;

        helpEntity.m += face.n().a() * 0.25;
        helpEntity.n += face.n().b() * 0.25;
        helpEntity.o += face.n().c() * 0.25;

        return getRotationsTo(helpEntity);
    }

    public static Vector3 getPredictedPosition(id entity, double msAhead) {
        if (entity == null) {
            return null;
        }

        if (entity.m == entity.M &&
                entity.n == entity.N &&
                entity.o == entity.O) {
            return new Vector3(entity.m, entity.n, entity.o);
        }

        Vector3 startPosition = new Vector3(entity.M, entity.N, entity.O);
        Vector3 deltaPerTick = new Vector3(entity.m + entity.p, entity.n + entity.q, entity.o + entity.r);

        double ticksAhead = (msAhead / 1000.0) * 20.0;

        Vector3 predictedPosition = lerpVec(startPosition, deltaPerTick, ticksAhead);
        return predictedPosition;
    }
    public static Vector3 lerpVec(Vector3 from, Vector3 to, double t) {
        double x = from.x + (to.x - from.x) * t;
        double y = from.y + (to.y - from.y) * t;
        double z = from.z + (to.z - from.z) * t;
        return new Vector3(x, y, z);
    }

    private static float getAttackDamageBonus(n9 itemStack){
        Multimap<String, lk> attributeModifiers = itemStack.D();
        if(!attributeModifiers.isEmpty()){
            for (Map.Entry<String, lk> modifierEntry : attributeModifiers.entries()) {
                lk modifier = modifierEntry.getValue();
                double damageBonus = (modifier.c() == 1 || modifier.c() == 2) ? modifier.d() * 100 : modifier.d();
                return modifier.d() > 1 ? 1F + (float) damageBonus : 1F;
            }
        }
        return 1F;
    }
}
