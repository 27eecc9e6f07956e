/*
 * Tests a value against an optional list of candidates. Each helper returns true at the first
 * entry that matches and false when none do, and a null array counts as no restriction, so it
 * matches everything.
 */
package net;

import net.minecraft.El;
import net.minecraft.client.oS;
import net.minecraft.xo;

public class Matchers {

    public static boolean matchesAny(El player, IntSelector[] selectors) {

        // A null array is unfiltered, but an empty array matches nothing.
        if (selectors == null) return true;
        for (IntSelector selector : selectors) {
            if (selector.matches(player)) return true;
        }
        return false;

    }

    public static boolean matchesAnyValue(int damage, int meta, IntSelector[] selectors) {

        if (selectors == null) return true;
        for (IntSelector selector : selectors) {
            if (selector.matchesValue(damage, meta)) return true;
        }
        return false;

    }

    public static boolean matchesAnyMeta(int meta, IntSelector[] selectors) {

        if (selectors == null) return true;
        for (IntSelector selector : selectors) {
            // Only the selector's key is compared here, so any other component the selector holds
            // is ignored.
            if (selector.getKey() == meta) return true;
        }
        return false;

    }

    public static boolean containsValue(int value, int[] values) {

        if (values == null) return true;
        for (int value1 : values) {
            if (value1 == value) return true;
        }
        return false;

    }

    public static boolean containsState(oS state, oS[] states) {

        if (states == null) return true;
        for (oS state1 : states) {
            // The comparison is by identity, so an equal but distinct instance does not count as
            // contained.
            if (state1 == state) return true;
        }
        return false;

    }

    public static boolean containsBlock(xo block, xo[] blocks) {

        if (blocks == null) return true;
        for (xo other : blocks) {
            if (other == block) return true;
        }
        return false;

    }

}
