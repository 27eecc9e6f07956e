package renronor;

/** The dynamic-light settings and helpers the light tracker reads: the game, and whether dimming and the viewer's own light apply. */
public final class ClientUtils {
    public static boolean ignoreDimming;
    public static boolean viewEntityLight = true;

    public static net.minecraft.client.fm getClient() {
        return net.minecraft.client.fm.M();
    }

    public static boolean ignoresDimming() {
        return ignoreDimming;
    }

    public static boolean showsViewEntityLight() {
        return viewEntityLight;
    }

    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    public static double clamp(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }
}
