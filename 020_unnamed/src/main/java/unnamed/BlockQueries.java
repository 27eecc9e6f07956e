package unnamed;

import net.minecraft.client.K;
import net.minecraft.id;
import net.minecraft.iP;
import net.minecraft.vG;
import net.minecraft.vg;

public class BlockQueries {

    private static K mc = K.M();

    public static float[] getLightAt(int x, int y, int z) {
        id vec3d = new iP(mc.v);
        vec3d.m = x + 0.5;
        vec3d.n = y + 0.5;
        vec3d.o = z + 0.5;
        return AimUtil.getRotationsTo(vec3d);
    }

    public static float[] getLightAtFace(int x, int y, int z, net.minecraft.a3 face) {
        id vec3d = new iP(mc.v);
        vec3d.m = x + 0.5;
        vec3d.n = y + 0.5;
        vec3d.o = z + 0.5;
        vec3d.m += face.n().a() * 0.25;
        vec3d.n += face.n().b() * 0.25;
        vec3d.o += face.n().c() * 0.25;
        return AimUtil.getRotationsTo(vec3d);
    }

    public static boolean hasBlockAt(int x, int y, int z) {
        return findPlacementFace(new vG(x, y, z)) != null;
    }

    public static net.minecraft.bv getBlockAt(int x, int y, int z) {
        return mc.v.b(new vG(x, y, z)).c();
    }

    public static net.minecraft.bv getBlockAtExact(double x, double y, double z) {
        return mc.v.b(new vG(x, y, z)).c();
    }

    public static boolean isInFluid() {
        boolean isLiquid = false;
        int y = (int) mc.A.at().b;
        for (int x = vg.c(mc.A.at().a); x < vg.c(mc.A.at().d) + 1; x++) {
            for (int z = vg.c(mc.A.at().c);
                    z < vg.c(mc.A.at().f) + 1;
                    z++) {
                net.minecraft.bv block = getBlockAt(x, y, z);
                if (block != null && !(block instanceof net.minecraft.bw)) {
                    if (block instanceof net.minecraft.cZ) {
                        isLiquid = true;
                    } else {
                        return false;
                    }
                }
            }
        }
        return isLiquid;
    }

    public static boolean isOnClimbable() {
        boolean isClimbable = false;
        int y = (int) mc.A.at().c(0.0, -0.1, 0.0).b;
        for (int x = vg.c(mc.A.at().a); x < vg.c(mc.A.at().d) + 1; x++) {
            for (int z = vg.c(mc.A.at().c);
                    z < vg.c(mc.A.at().f) + 1;
                    z++) {
                net.minecraft.bv block = getBlockAt(x, y, z);
                if (block != null && !(block instanceof net.minecraft.bw)) {
                    if (block instanceof net.minecraft.c8) {
                        isClimbable = true;
                    } else if (block instanceof net.minecraft.bE) {
                        isClimbable = true;
                    }
                }
            }
        }
        return isClimbable;
    }

    public static boolean hasSolidBelow(double offsetY) {
        boolean solid = false;
        int y = (int) mc.A.at().c(0.0, offsetY, 0.0).b;
        for (int x = vg.c(mc.A.at().a); x < vg.c(mc.A.at().d) + 1; x++) {
            for (int z = vg.c(mc.A.at().c);
                    z < vg.c(mc.A.at().f) + 1;
                    z++) {
                net.minecraft.bv block = getBlockAt(x, y, z);
                if (block != null && !(block instanceof net.minecraft.bw)) {
                    if (block.p()) {
                        solid = true;
                    }
                }
            }
        }
        return solid;
    }

    public static boolean isHeadBlocked() {
        boolean solid = false;
        int y = (int) mc.A.at().c(0.0, 1.0, 0.0).b;
        for (int x = vg.c(mc.A.at().a); x < vg.c(mc.A.at().d) + 1; x++) {
            for (int z = vg.c(mc.A.at().c);
                    z < vg.c(mc.A.at().f) + 1;
                    z++) {
                net.minecraft.bv block = getBlockAt(x, y, z);
                if (block != null && !(block instanceof net.minecraft.bw)) {
                    if (block instanceof net.minecraft.cT) {
                        solid = true;
                    } else {
                        return false;
                    }
                }
            }
        }
        return solid || mc.A.F_3();
    }

    public static boolean isAboveFluid() {
        boolean isLiquid = false;
        int y = (int) mc.A.at().c(0.0, -0.01, 0.0).b;
        for (int x = vg.c(mc.A.at().a); x < vg.c(mc.A.at().d) + 1; x++) {
            for (int z = vg.c(mc.A.at().c);
                    z < vg.c(mc.A.at().f) + 1;
                    z++) {
                net.minecraft.bv block = getBlockAt(x, y, z);
                if (block != null && !(block instanceof net.minecraft.bw)) {
                    if (block instanceof net.minecraft.cZ) {
                        isLiquid = true;
                    } else {
                        return false;
                    }
                }
            }
        }
        return isLiquid;
    }

    public static net.minecraft.a3 findPlacementFace(vG pos) {
        for (net.minecraft.a3 face :
                new net.minecraft.a3[] {
                    net.minecraft.a3.UP,
                    net.minecraft.a3.NORTH,
                    net.minecraft.a3.EAST,
                    net.minecraft.a3.SOUTH,
                    net.minecraft.a3.WEST,
                    net.minecraft.a3.DOWN,
                }) {
            id hitVec = new iP(mc.v);
            hitVec.m = pos.a() + 0.5;
            hitVec.n = pos.b() + 0.5;
            hitVec.o = pos.c() + 0.5;
            hitVec.m += face.n().a() * 0.5;
            hitVec.n += face.n().b() * 0.5;
            hitVec.o += face.n().c() * 0.5;

            if (mc.A.e(hitVec)) {
                return face;
            }
        }
        return null;
    }
}
