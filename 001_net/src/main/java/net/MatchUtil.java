/*
 * Static membership tests over optional filter arrays, where a null array means there is no filter
 * and the test passes. When MetaMatcher's shared tag is set, matchesAny, matchesAnyMeta,
 * matchesMeta and containsMeta consult only the first element. Otherwise they scan for any match.
 * MetaMatcher's own matches methods call containsMeta, so the tag affects both classes at once.
 * containsBlock and containsItem compare by reference.
 */
package net;

import net.minecraft.client.iC;
import net.minecraft.eH;
import net.minecraft.vk;

public class MatchUtil {

    /**
     * With a tag, the result is the first matcher's answer alone. Without one, it is true at the
     * first matcher that accepts the state.
     */
    public static boolean matchesAny(eH blockState, MetaMatcher[] metaMatchers) {
        String tag = MetaMatcher.getTag();
        if (metaMatchers == null)
            return true;
        if (tag != null)
            return metaMatchers[0].matches(blockState);
        for (int i = 0; i < metaMatchers.length; ++ i)
            if ((metaMatchers[i].matches(blockState)))
                return true;
        return false;
    }

    public static boolean matchesAnyMeta(int meta, int subMeta, MetaMatcher[] metaMatchers) {
        String tag = MetaMatcher.getTag();
        if (metaMatchers == null)
            return true;
        if (tag != null)
            return metaMatchers[0].matchesMeta(meta, subMeta);
        for (int i = 0; i < metaMatchers.length; ++ i)
            if ((metaMatchers[i].matchesMeta(meta, subMeta)))
                return true;
        return false;
    }

    /**
     * Compares only each matcher's primary meta and ignores sub-meta lists. With a tag set, it
     * tests the low bit of the first matcher's meta instead, so meta 5 gives true and 4 gives
     * false.
     */
    public static boolean matchesMeta(int meta, MetaMatcher[] metaMatchers) {
        String tag = MetaMatcher.getTag();
        if (metaMatchers == null)
            return true;
        if (tag == null) {
            for (int i = 0; i < metaMatchers.length; ++ i)
                if ((metaMatchers[i].getMeta() == meta))
                    return true;
            return false;
        } else {
            return (metaMatchers[0].getMeta() & 1) != 0;
        }
    }

    /**
     * Same shape as matchesMeta but over raw ints: 3 against {1, 3} is true, and against {1, 2}
     * false.
     */
    public static boolean containsMeta(int subMeta, int[] metas) {
        String tag = MetaMatcher.getTag();
        if (metas == null)
            return true;
        if (tag == null) {
            for (int i = 0; i < metas.length; ++ i)
                if ((metas[i] == subMeta))
                    return true;
            return false;
        } else {
            return (metas[0] & 1) != 0;
        }
    }

    public static boolean containsBlock(iC targetBlock, iC[] blocks) {
        String tag = MetaMatcher.getTag();
        if (blocks == null)
            return true;
        // with a tag set, the first element is checked before any bounds test
        for (int i = 0; tag != null && i == 0 || i < blocks.length; ++ i)
            if (blocks[i] == targetBlock)
                return true;
        return false;
    }

    /**
     * Ignores the tag entirely, unlike the methods above.
     */
    public static boolean containsItem(vk targetItem, vk[] items) {
        if (items == null)
            return true;
        for (int i = 0; i < items.length; ++ i)
            if (items[i] == targetItem)
                return true;
        return false;
    }

    // 002's callers' name: whether the value is among the flags (all when there are none).
    public static boolean anyHasBit(int bit, int[] flags) {
        // Values are compared for equality, not masked: 4 against {5, 4} is true at the second
        // entry, while 4 against {5} is false even though 5 has that bit set.
        if (flags == null) {
            return true;
        }
        for (int flag : flags) {
            if (flag == bit) {
                return true;
            }
        }
        return false;
    }
}
