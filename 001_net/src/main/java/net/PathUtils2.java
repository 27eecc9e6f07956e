// PathUtils2: the mod's own class, with the members its callers use.
package net;

public class PathUtils2 {
    public static void handle(net.minecraft.client.jd a0) {}

    /** The game's texture object of the location, or null. */
    public static net.minecraft.client.iw getTextureObject(net.minecraft.t3 location) {
        net.minecraft.client.iG textures = net.minecraft.r_.ag();
        return textures == null ? null : textures.b(location);
    }

    /** The folder of a path (MathUtil2's getBasePath). */
    public static String normalize(String path) {
        return MathUtil2.getBasePath(path);
    }

    /** A "./" path taken in that folder (MathUtil2's resolvePath). */
    public static String resolvePath(String path, String basePath) {
        return MathUtil2.resolvePath(path, basePath);
    }
}
