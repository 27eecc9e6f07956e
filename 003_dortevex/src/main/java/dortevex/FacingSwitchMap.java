/*
 * Builds the table alt, indexed by the ordinal of each of the constants DOWN, UP, EAST, WEST,
 * NORTH and SOUTH, and holding the values nums[0] through nums[5] in that order. The static block
 * calls initNums before filling alt because every entry is read from nums.
 */
package dortevex;

import net.minecraft.iv;

// Maps each facing's ordinal to its case number for switch statements
class FacingSwitchMap {
    /**
     * Its length is iv.values().length, so every ordinal is a valid index; any slot that is never
     * assigned keeps the default 0.
     */
    static final int[] alt;

    private static void initNums() {
        nums = new int[6];
        nums[0] = " ".length();
        nums[1] = " ".length() << " ".length();
        nums[2] = "   ".length();
        nums[3] = " ".length() << (" ".length() << " ".length());
        nums[4] = 47 + 5 - 31 + 118 ^ (0x87 ^ 0xC0) << " ".length();
        nums[5] = "   ".length() << " ".length();
    }

    private static int[] nums;

    static {
        initNums();
        alt = new int[iv.values().length];
        // Each assignment has its own try, so a constant missing at run time (NoSuchFieldError)
        // leaves only that slot at 0 and the remaining slots are still filled.
        try {
            FacingSwitchMap.alt[iv.DOWN.ordinal()] = FacingSwitchMap.nums[0];
        } catch (NoSuchFieldError ignored) {}
        try {
            FacingSwitchMap.alt[iv.UP.ordinal()] = FacingSwitchMap.nums[1];
        } catch (NoSuchFieldError ignored) {}
        try {
            FacingSwitchMap.alt[iv.EAST.ordinal()] = FacingSwitchMap.nums[2];
        } catch (NoSuchFieldError ignored) {}
        try {
            FacingSwitchMap.alt[iv.WEST.ordinal()] = FacingSwitchMap.nums[3];
        } catch (NoSuchFieldError ignored) {}
        try {
            FacingSwitchMap.alt[iv.NORTH.ordinal()] = FacingSwitchMap.nums[4];
        } catch (NoSuchFieldError ignored) {}
        try {
            FacingSwitchMap.alt[iv.SOUTH.ordinal()] = FacingSwitchMap.nums[5];
        } catch (NoSuchFieldError ignored) {}
    }
}
