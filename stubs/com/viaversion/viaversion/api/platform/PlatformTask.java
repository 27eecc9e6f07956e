// Stand-in for ViaVersion's platform task: a scheduled task of the platform.
package com.viaversion.viaversion.api.platform;

public interface PlatformTask<T> {
    T getObject();

    void cancel();
}
