// Stand-in for ViaVersion's provider registry: one provider a kind, the last one used wins.
package com.viaversion.viaversion.api;

import java.util.HashMap;
import java.util.Map;

public final class ViaProviders {
    private final Map<Class<?>, Object> providers = new HashMap<>();

    public <T> void use(Class<T> kind, T provider) {
        providers.put(kind, provider);
    }
}
