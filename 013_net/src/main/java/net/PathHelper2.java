/*
 * Provides static block-position helpers: a standing-spot test, a 5-unit ray test along a yaw and
 * pitch, a search for the nearest standing spot around a center, a membership check against a
 * fixed list, and a projection of a horizontal position along a motion until walkable ground is
 * met. findNearestStandPos runs isSafeToStand on every candidate, and computeKnockbackOffset ends
 * with isWalkable. Apart from the fixed ignoredBlocks list, the helpers keep no state and read
 * everything through IntVector4's static members.
 */
package net;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import net.minecraft.E3;
import net.minecraft.PO;
import net.minecraft.P_;
import net.minecraft.Pg;
import net.minecraft.Sb;
import net.minecraft.hN;
import net.minecraft.jb;
import net.minecraft.lv;
import net.minecraft.nR;
import net.minecraft.wG;
import net.minecraft.y3;
import net.minecraft.yU;
import net.minecraft.yw;

public final class PathHelper2 implements Drawable {
    /**
     * Fixed-size list, so isNotIgnored does a linear contains scan over it.
     */
    public static final List<yw> ignoredBlocks = Arrays.asList(
    		jb.Q, jb.kR, jb.Tz, jb.Ts, jb.kQ, jb.i, jb.kO, jb.T5, jb.Ta,
            jb.Tp, jb.Tu, jb.TA, jb.A, jb.ag, jb.k6, jb.L, jb.kv, jb.u, jb.Y,
            jb.aS, jb.v, jb.TF, jb.U, jb.aE, jb.J, jb.Tn, jb.E, jb.D, jb.ab,
            jb.kN, jb.F, jb.Ty, jb.T8, jb.k2, jb.kB, jb.T0, jb.r, jb.TM, jb.kY,
            jb.kF, jb.o, jb.aP, jb.kC, jb.ai, jb.kX, jb.j, jb.Tj, jb.TP, jb.ka,
            jb.kM, jb.a7, jb.h, jb.k4, jb.TZ, jb.Tm, jb.a4, jb.T1, jb.aR, jb.T9,
            jb.kD, jb.g, jb.TN, jb.y, jb.kz, jb.aG
    );

    public static boolean isSafeToStand(Pg pos) {
        yw blockState = IntVector4.X.k(pos).d();
        // Any one of the first group passes, and the four instanceof checks let those types
        // through even when P() is true; both trailing exclusions must still fail.
        return (blockState.u().n() || !blockState.P() ||
              blockState instanceof net.minecraft.T8 ||
              blockState instanceof y3 ||
              blockState instanceof Sb ||
              blockState instanceof net.minecraft.TL)
              && !blockState.u().B()
              && !(blockState instanceof yU);
    }

    public static boolean isLookingAtTarget(float yaw, float pitch, wG<Pg, E3> target) {
        final double reach = 5.0D;
        PO start = (IntVector4.jh.Z(1.0F));
        PO direction = RotationHelper.getLookVector(yaw, pitch);
        // The end point is start plus the look vector scaled by reach, so the ray covers 5 units.
        PO end = start.P(
                direction.U * reach,
                direction.b * reach,
                direction.i * reach
        );

        lv hit = IntVector4.X.j(start, end, false);
        // Both halves must match: the right block hit on a different side still returns false.
        return hit != null && hit.N == nR.BLOCK &&
					target.h().equals(hit.R()) &&
               			target.b() == hit.i;
    }

    public static wG<Pg, E3> findNearestStandPos(Pg center) {
        List<wG<Pg, E3>> candidates = new ArrayList<>();

        int radius = 4;

        Pg[] faceOffsets = {
			new Pg(0, 0, 0),
			new Pg(-1, 0, 0),
			new Pg(1, 0, 0),
			new Pg(0, 0, -1),
			new Pg(0, 0, 1),
			new Pg(-1, 0, 1),
			new Pg(-1, 0, -1),
			new Pg(1, 0, 1),
			new Pg(1, 0, -1)
        };

        // Bounds are half-open, so each axis runs -4 to 3, eight values each. Every offset
        // multiplies x and z by -1, 0 or 1, so several offsets can give the same position and
        // duplicate candidates are kept. For example, x=2 with offset (-1,0,1) and z=3 gives (-2,
        // y, 3) before V(value).
        for (int x = -radius; x < radius; x++) {
            for (int z = -radius; z < radius; z++) {
                for (int y = -radius; y < radius; y++) {
                    for (E3 value : E3.values()) {
                        for (Pg faceOffset : faceOffsets) {
                            Pg newPos = center.D(
                                    faceOffset.n() * x,
                                    y,
                                    faceOffset.z() * z).V(value);

                            if (isSafeToStand(newPos)) {
                                candidates.add(new wG<>(newPos, value.s()));
                            }
                        }
                    }
                }
            }
        }

        // Callers must handle null when no position passes.
        if (candidates.isEmpty()) return null;

        // nearest candidate to the center first, measured to the middle of the facing side
        candidates.sort(Comparator.comparingDouble(pair -> {
            P_ blockPos = pair.b().b();
            PO centerPos = new PO(pair.h()).P(
                    blockPos.n() + 0.5,
                    blockPos.P(),
                    blockPos.z() + 0.5
            );
            // The list sorts ascending on this key, so index 0 holds the smallest value.
            return new PO(center.n(), center.P(), center.z()).D(centerPos);
        }));

        return candidates.get(0);
    }

    public static boolean isNotIgnored(hN node) {
        return !ignoredBlocks.contains(node.k());
    }

    public static boolean isWalkable(yw blockState) {
        // Only Sb states face the extra limit: their s() must be at most 0.125, while other types
        // need only W().
        return blockState.u().W()
                && (!(blockState instanceof Sb) || blockState.s() <= 0.125);
    }

    public static double[] computeKnockbackOffset(double startX, double startZ,
                                                  double motionX, double motionZ,
                                                  float yaw, double effectiveMotion) {
        Pg currentPos = new Pg(startX, IntVector4.jh.r - 1.0, startZ);
        yw currentState = IntVector4.X.k(currentPos).d();

        double currentX = startX;
        double currentZ = startZ;
        double step = 0.0D;
        // Caps step, which grows by whole numbers up to this cap. With effectiveMotion 0.8 the cap
        // is 1.6, so the passes use steps 1 and then 1.6 before breaking. With 0, the first pass
        // clamps step to 0 and breaks, leaving the start position.
        double knockbackOffset = effectiveMotion * 2.0;

        // step further along the motion until solid ground is found or the maximum offset is reached
        while (!currentState.u().W()) {
            // Position is reset each pass because the offset is recomputed in full as the step
            // times the rotated motion, not accumulated.
            currentX = startX;
            currentZ = startZ;
            step++;

            if (step > knockbackOffset) step = knockbackOffset;

            double cosComponent = Math.cos(Math.toRadians(yaw + 90F));
            double sinComponent = Math.sin(Math.toRadians(yaw + 90F));

            // Rotates the motion by yaw plus 90 degrees, scaled by 0.45 per step.
            currentX += (motionX * 0.45 * cosComponent + motionZ * 0.45 * sinComponent) * step;
            currentZ += (motionX * 0.45 * sinComponent - motionZ * 0.45 * cosComponent) * step;

            // Breaking here skips re-sampling, so the capped position is returned without its
            // block being checked.
            if (step == knockbackOffset) break;

            currentPos = new Pg(currentX, IntVector4.jh.r - 1.0, currentZ);
            currentState = IntVector4.X.k(currentPos).d();
        }

        yw finalBlock = new Pg(
                IntVector4.jh.j,
                IntVector4.jh.r - 0.5,
                IntVector4.jh.S
        ).G();

        boolean hasGroundAhead = isWalkable(finalBlock);

        // When the sampled block is walkable or the motion is zero, jh's own j and S are returned
        // unchanged; otherwise the projected point is returned.
        double outX = hasGroundAhead || effectiveMotion == 0.0D ?
                IntVector4.jh.j : currentX;
        double outZ = hasGroundAhead || effectiveMotion == 0.0D ?
                IntVector4.jh.S : currentZ;

        return new double[]{outX, outZ};
    }
}
