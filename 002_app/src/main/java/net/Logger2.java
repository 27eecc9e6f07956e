// Logger2: the name 002's ReflectiveFieldLocator gives the mod's config and log class (r_, which 002 calls ArrayUtil).
package net;

public class Logger2 extends net.minecraft.ArrayUtil {
}
