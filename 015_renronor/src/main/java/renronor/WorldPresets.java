package renronor;

/** Applies the world options preset when the world changes: "day" and "night" move the time of day into their hours. */
public final class WorldPresets {
    private WorldPresets() {
    }

    public static void apply(String preset, net.minecraft.qK world) {
        long time = world.x();
        long day = time - time % 24000L;
        if ("day".equals(preset)) {
            world.b(day + 1001L);
        } else if ("night".equals(preset)) {
            world.b(day + 14001L);
        }
    }
}
