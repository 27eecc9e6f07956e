/*
 * Decides whether a block state at a position qualifies. canReach first passes the state's block
 * through a type filter in matchesState. Only if that filter accepts does it read the world
 * through isBlockAllowed. reload builds a jS from lj.aH's default state, and getCached returns
 * that value, which stays null until reload has run.
 */
package net;

import net.minecraft.K;
import net.minecraft.a3;
import net.minecraft.bI;
import net.minecraft.bN;
import net.minecraft.bO;
import net.minecraft.bS;
import net.minecraft.bU;
import net.minecraft.bW;
import net.minecraft.bv;
import net.minecraft.c8;
import net.minecraft.cM;
import net.minecraft.cX;
import net.minecraft.ck;
import net.minecraft.client.jS;
import net.minecraft.cy;
import net.minecraft.dG;
import net.minecraft.dO;
import net.minecraft.dP;
import net.minecraft.dU;
import net.minecraft.dm;
import net.minecraft.eM;
import net.minecraft.lj;
import net.minecraft.r_;
import net.minecraft.uH;
import net.minecraft.uh;

public class ReachChecker {

    private static jS cached = null;

    public static void reload() {
        cached = r_.af().ar().a().b(lj.aH.O());
    }

    public static jS getCached() {
        return cached;
    }

    public static eM getDefaultState() {
        return lj.aH.O();
    }

    public static boolean canReach(uH world, eM state, uh pos) {
        bv block = state.c();

        // The type filter runs first, so the world is read only for blocks it accepts.
        if (!matchesState(block, state)) {
            return false;
        }

        return isBlockAllowed(world, pos);
    }


    // If any of the four neighbours is lj.aH, the result depends on the block at pos.b()
    private static boolean isBlockAllowed(uH world, uh pos) {
        bv block = world.b(pos.c()).c();
        // The checks stop at the first of the four positions that holds lj.aH. If none of them
        // does, the method returns false.
        if (block == lj.aH) return world.b(pos.b()).c().o();

        block = world.b(pos.d_3()).c();

        if (block == lj.aH) return world.b(pos.b()).c().o();

        block = world.b(pos.e()).c();

        if (block == lj.aH) return world.b(pos.b()).c().o();

        block = world.b(pos.f()).c();

        if (block == lj.aH) return world.b(pos.b()).c().o();

        return false;
    }

    private static boolean matchesState(bv block, eM state) {
        // Blocks for which j() or o() is true are turned away before any type test, even if they
        // also belong to an accepted subclass.
        if (block.j()) return false;
        if (block.o()) return false;
        if (block instanceof dG) return false;
        // Within bI only these five subclasses are accepted. Any other bI block falls through to
        // the checks below.
        if (block instanceof bI) {
            if (block instanceof bN) return true;
            if (block instanceof bO) return true;
            if (block instanceof bS) return true;
            if (block instanceof bU) return true;
            if (block instanceof bW) return true;
        }
        if (block instanceof cM) return true;

        if (block instanceof cy) return true;
        if (block instanceof ck) return true;
        if (block instanceof c8) return true;
        if (block instanceof dm) return true;
        if (block instanceof dU) return true;
        // A dP block counts only when its dO.Q value is a3.UP. Otherwise it falls through to the
        // cX test.
        if (block instanceof dP && state.a(dO.Q) == a3.UP) {
            return true;
        }

        if (!(block instanceof cX)) {
            return false;
        }

        // A cX block is accepted only when cX.Q is K.UP_X or K.UP_Z.
        Comparable facing = state.a(cX.Q);
        return facing == K.UP_X || facing == K.UP_Z;
    }
}
