/*
 * Registers providers with ViaVersion when the platform loads this loader: a
 * BungeeMovementTransmitter for movement and a ClientVersionProvider bound to this loader for
 * version lookup.
 */
package net;

import com.viaversion.viaversion.api.Via;
import com.viaversion.viaversion.api.platform.ViaPlatformLoader;
import com.viaversion.viaversion.api.protocol.version.VersionProvider;
import com.viaversion.viaversion.bungee.providers.BungeeMovementTransmitter;
import com.viaversion.viaversion.protocols.protocol1_9to1_8.providers.MovementTransmitterProvider;

import net.minecraft.zW;

public class ViaLoader implements ViaPlatformLoader {

    private static zW[] entries;

    static {
        // entries is still null when this runs, so no array is created here.
        if(getEntries() != null) {
            setEntries(new zW[4]);
        }
    }

    public static void setEntries(zW[] entries) {
        ViaLoader.entries = entries;
    }

    public static zW[] getEntries() {
        return entries;
    }

    @Override
    public void load() {
        zW[] states = ViaLoader.getEntries();

        Via.getManager().getProviders().use(MovementTransmitterProvider.class, new BungeeMovementTransmitter());
        Via.getManager().getProviders().use(VersionProvider.class, new ClientVersionProvider(this));

        // After both providers are registered, entries is replaced with a new two-slot array, but
        // only when zW.jk() returns non-null.
        if(zW.jk() != null) {
            ViaLoader.setEntries(new zW[2]);
        }
    }

    @Override
    public void unload() {
        // Ignored
    }

}
