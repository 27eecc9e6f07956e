// Stand-in for ViaVersion's entry point: the manager a platform registers its providers with.
package com.viaversion.viaversion.api;

public final class Via {
    private static final ViaManager MANAGER = new ViaManager();

    public static ViaManager getManager() {
        return MANAGER;
    }
}
