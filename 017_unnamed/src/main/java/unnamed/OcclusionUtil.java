/*
 * Static helpers that cache one renderer-derived value and decide whether a block should be
 * counted as visible. refreshCache must run before getCachedState returns anything but null.
 * isVisible requires both a type-and-state check on the block and a check of five neighbouring
 * positions around pos.
 */
package unnamed;

import net.minecraft.a5n;
import net.minecraft.a_1;
import net.minecraft.a_p;
import net.minecraft.a_x;
import net.minecraft.aca;
import net.minecraft.acf;
import net.minecraft.ack;
import net.minecraft.aco;
import net.minecraft.ad5;
import net.minecraft.adb;
import net.minecraft.add;
import net.minecraft.adg;
import net.minecraft.adk;
import net.minecraft.adn;
import net.minecraft.ap0;
import net.minecraft.ap8;
import net.minecraft.apx;
import net.minecraft.azu;

public class OcclusionUtil {
    /**
     * Stays null until the first refreshCache call.
     */
    private static net.minecraft.client.fs cachedState = null;

    public static void refreshCache() {
        // Each call replaces the cached value with the renderer's result for the default state of
        // p9.b9.
        cachedState = GameAccess.getInstance().getRenderer().a().a(net.minecraft.p9.b9.z());
    }

    public static net.minecraft.client.fs getCachedState() {
        return cachedState;
    }

    public static net.minecraft.gy getDefaultState() {
        return net.minecraft.p9.b9.z();
    }

    public static boolean isVisible(a5n world, azu block, net.minecraft.gy state, net.minecraft.oc pos) {
        // isRenderable is evaluated first, so the world is queried only for blocks that pass it.
        return isRenderable(block, state) && hasExposedFace(world, pos);
    }

    private static boolean hasExposedFace(a5n world, net.minecraft.oc pos) {
        azu air = net.minecraft.p9.b9;
        // Needs at least one of the neighbours b_3, h, a and i to hold p9.b9, and also needs the
        // block at j to report p() as true. The first part alone is not enough.
        return (world.b(pos.b_3()).c() == air ||
                world.b(pos.h()).c() == air ||
                world.b(pos.a()).c() == air ||
                world.b(pos.i()).c() == air) &&
                world.b(pos.j()).c().p();
    }

    private static boolean isRenderable(azu block, net.minecraft.gy state) {
        // Blocks with n() or p() true, and any ack, are rejected before the type lists. A block
        // that also matches a later type still returns false.
        if (block.n()) return false;
        if (block.p()) return false;
        if (block instanceof ack) return false;

        // An add counts only if it is also one of these five types.
        if (block instanceof add &&
                (block instanceof adb || block instanceof ad5 ||
                        block instanceof adn || block instanceof adk ||
                        block instanceof adg)) {
            return true;
        }

        if (block instanceof a_x || block instanceof a_1 ||
                block instanceof a_p || block instanceof ap0 ||
                block instanceof apx || block instanceof aca) {
            return true;
        }

        // This reads property aco.Q even though the type check is for acf. It passes only when the
        // value is az.UP.
        if (block instanceof acf && state.a(aco.Q) == net.minecraft.az.UP)
            return true;

        if (block instanceof ap8) {
            Object val = state.a(ap8.Q);
            // Any ap8 returns here: true for gw.UP_X or gw.UP_Z, false for any other value.
            return val == net.minecraft.gw.UP_X || val == net.minecraft.gw.UP_Z;
        }

        return false;
    }
}
