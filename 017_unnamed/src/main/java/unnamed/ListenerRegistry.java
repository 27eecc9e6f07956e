package unnamed;

import net.minecraft.awa;

/** A guard array that the code reads and sets to pick its branches. */
public final class ListenerRegistry {
    private static awa[] providers;

    public static awa[] getProviders() {
        return providers;
    }

    public static void setProviders(awa[] value) {
        providers = value;
    }
}
