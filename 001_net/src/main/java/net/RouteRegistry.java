// RouteRegistry: the mod's own registry of custom colormaps: the ones the resource packs give for grass,
// foliage and the like, and the biome and climate look-ups they use.
package net;

import net.minecraft.uH;
import net.minecraft.uh;
import net.minecraft.vk;

public class RouteRegistry {
    /** A colour source for a biome kind. */
    public interface Route {
        int a(vk climate, uh pos);
    }

    public static CustomColormap primaryColormap;
    public static CustomColormap secondaryColormap;
    public static CustomColormap activeColormap;
    public static Route primaryRoute;
    public static Route secondaryRoute;
    /** The random source of the colormaps' spread. */
    public static final java.util.Random RANDOM = new java.util.Random();
    /** The biome used where the world gives none. */
    private static final vk defaultBiome = new vk();

    public static CustomColormap getPrimaryColormap() { return primaryColormap; }
    public static CustomColormap getSecondaryColormap() { return secondaryColormap; }
    public static CustomColormap getActive() { return activeColormap; }
    public static Route getPrimaryRoute() { return primaryRoute; }
    public static Route getSecondaryRoute() { return secondaryRoute; }

    /** The biome at a position. */
    public static vk getBiome(uH world, uh pos) {
        vk biome = world == null ? null : world.d(pos);
        return biome == null ? defaultBiome : biome;
    }

    public static vk getClimate(uH world, uh pos) { return getBiome(world, pos); }
    public static vk lookup(uH world, uh pos) { return getBiome(world, pos); }

    /** The random source under the name 013's colour maps read (RandomSource). */
    public static final java.util.Random random = RANDOM;

    /** The biome at a position of 013's world. */
    public static net.minecraft.xo getBiome(net.minecraft.wS world, net.minecraft.Pg pos) {
        net.minecraft.xo biome = world == null ? null : world.w(pos);
        return biome == null ? net.minecraft.xo.Q : biome;
    }
}
