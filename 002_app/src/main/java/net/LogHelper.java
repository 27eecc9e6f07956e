// LogHelper: the mod's config and log class (net.minecraft.ArrayUtil, 001's r_) under the name TextureUploader logs through.
package net;

public class LogHelper extends net.minecraft.ArrayUtil {
    public static void info(String s) {
        c(s);
    }
}
