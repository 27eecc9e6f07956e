package net;

import com.viaversion.viaversion.api.protocol.version.VersionProvider;

/** Tells ViaVersion to speak the protocol the user chose. */
public final class ClientVersionProvider implements VersionProvider {
    public ClientVersionProvider(ViaLoader loader) {
    }

    @Override
    public int getClosestServerProtocol() {
        return VersionManager.getInstance().getVersion();
    }
}
