package net;

import java.math.BigDecimal;
import java.math.RoundingMode;

import net.minecraft.zW;

public final class MathUtil2 {
    private static zW[] cache;

    /** The game's block texture atlas (001's callers). */
    public static net.minecraft.client.iu getRegistry() {
        return net.minecraft.client.K.N().blockAtlas;
    }

    /** The smallest power of two not below the value (001's mipmaps). */
    public static int toPowerOfTwo(int value) {
        int result = 1;
        while (result < value) {
            result <<= 1;
        }
        return result;
    }

    // The path helpers 001's SkyLayer calls: the folder of a path, and a "./" path taken in that folder.
    public static String getBasePath(String path) {
        int slash = path.lastIndexOf('/');
        return slash < 0 ? "" : path.substring(0, slash);
    }

    public static String resolvePath(String path, String basePath) {
        return path.startsWith("./") ? basePath + path.substring(1) : path;
    }

    public static float randomBetween(double min, double max) {
        return (float)(Math.random() * (max - min) + min);
    }

    public static double roundTo(double value, int places) {
        return new BigDecimal(value).setScale(places, RoundingMode.HALF_UP).doubleValue();
    }

    public static double snapToStep(double value, double step) {
        zW[] current = getCache();
        if (current == null) {
            return step;
        }

        if (step > 0) {
            value = step * Math.round(value / step);
        }

        return value;
    }

    public static double remap(double value, double fromMin, double fromMax, double toMin, double toMax)
    {
        return (toMax - toMin) * (value - fromMin) / (fromMax - fromMin) + toMin;
    }

    public static void setCache(zW[] cache) {
        MathUtil2.cache = cache;
    }

    public static zW[] getCache() {
        return cache;
    }

    static {

        if (getCache() == null) {
            setCache(new zW[2]);
        }

    }

}
