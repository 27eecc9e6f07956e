// ResourcePaths: the mod's own class, with the members its callers use.
package net;

public class ResourcePaths {
    public static net.minecraft.t3 getBaseLocation(net.minecraft.t3 a0, boolean a1) { return null; }
    public static net.minecraft.t3 getIndexedLocation(net.minecraft.t3 a0, int a1) { return null; }
}
