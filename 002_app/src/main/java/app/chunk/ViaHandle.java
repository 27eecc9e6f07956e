package app.chunk;

import de.florianmichael.vialoadingbase.ViaLoadingBase;

public interface ViaHandle {
    ViaLoadingBase via = ViaLoadingBase.getInstance();
}
