package net;

import net.minecraft.HO;

// Maps HO ordinals to switch case indices; constants missing at runtime are skipped.
class OsTypeMap {
    static final int[] ordinalMap = new int[HO.values().length];

    static {
        try {
            OsTypeMap.ordinalMap[HO.WINDOWS.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            OsTypeMap.ordinalMap[HO.OSX.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            OsTypeMap.ordinalMap[HO.LINUX.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
    }
}
