// Stand-in for the game's main class ao (obfuscated name) of the 017 client, reached through ao.y(), with the
// members the mod calls.
package net.minecraft.client;

import java.net.Proxy;

public class ao {
    private static ao instance = new ao();

    public static ao y() {
        return instance;
    }

    /** The proxy that the game's connections use. */
    public Proxy i() {
        return Proxy.NO_PROXY;
    }
}
