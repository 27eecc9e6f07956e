// Stand-in for ViaVersion's manager: it holds the providers.
package com.viaversion.viaversion.api;

public final class ViaManager {
    private final ViaProviders providers = new ViaProviders();

    public ViaProviders getProviders() {
        return providers;
    }
}
