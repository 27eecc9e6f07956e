/*
 * Gives ViaVersion the protocol number held by the VersionManager singleton, read fresh on each
 * call, so a change there applies to the next query.
 */
package net;

import com.viaversion.viaversion.api.protocol.version.VersionProvider;

/** Tells ViaVersion to speak the protocol the user chose. */
public final class ClientVersionProvider implements VersionProvider {
    private final ViaLoader loader;

    public ClientVersionProvider(ViaLoader loader) {
        this.loader = loader;
    }

    public ViaLoader getLoader() {
        return loader;
    }

    @Override
    public int getClosestServerProtocol() {
        return VersionManager.getInstance().getVersion();
    }
}
