/*
 * Static membership tests that check a value against an optional filter array, by slot predicate,
 * slot index, int equality or reference identity. Each method scans linearly and returns true on
 * the first hit.
 */
package net;

import net.minecraft.client.u90edu660eu6770_Zl;
import net.minecraft.u90edu660eu6770_Q2;
import net.minecraft.u90edu660eu6770_YG;

// A null array accepts every value.
public class MatchUtil {
    public static boolean anyMatches(u90edu660eu6770_YG indexSource, IndexedSlots[] slots) {
        if (slots == null) {
            return true;
        }
        for (IndexedSlots slot : slots) {
            // The match rule belongs entirely to each slot's own matches method for the given
            // source.
            if (slot.matches(indexSource)) {
                return true;
            }
        }
        return false;
    }

    public static boolean anyMatchesAt(int index, int meta, IndexedSlots[] slots) {
        if (slots == null) {
            return true;
        }
        for (IndexedSlots slot : slots) {
            if (slot.matchesAt(index, meta)) {
                return true;
            }
        }
        return false;
    }

    public static boolean anyValueEquals(int value, IndexedSlots[] slots) {
        if (slots == null) {
            return true;
        }
        for (IndexedSlots slot : slots) {
            // Only the slot's index is compared here.
            if (slot.getIndex() == value) {
                return true;
            }
        }
        return false;
    }

    public static boolean anyHasBit(int bit, int[] flags) {
        if (flags == null) {
            return true;
        }
        for (int flag : flags) {
            // Entries are compared by plain equality, not masking, so with bit 4 an entry of 5
            // does not match.
            if (flag == bit) {
                return true;
            }
        }
        return false;
    }

    public static boolean containsBlock(u90edu660eu6770_Zl block, u90edu660eu6770_Zl[] blocks) {
        if (blocks == null) {
            return true;
        }
        for (u90edu660eu6770_Zl entry : blocks) {
            // Identity comparison, so an equal but distinct instance does not count as contained.
            if (entry == block) {
                return true;
            }
        }
        return false;
    }

    public static boolean containsItem(u90edu660eu6770_Q2 item, u90edu660eu6770_Q2[] items) {
        if (items == null) {
            return true;
        }
        for (u90edu660eu6770_Q2 entry : items) {
            if (entry == item) {
                return true;
            }
        }
        return false;
    }
}
