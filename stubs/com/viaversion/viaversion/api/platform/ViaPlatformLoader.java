// Stand-in for ViaVersion's platform loader: what a platform sets up when ViaVersion loads and unloads.
package com.viaversion.viaversion.api.platform;

public interface ViaPlatformLoader {
    void load();

    void unload();
}
