// PathUtils2: the mod's own class, with the members its callers use.
package net;

public class PathUtils2 {
    public static void handle(net.minecraft.client.jd a0) {}
}
