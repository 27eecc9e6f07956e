// Stand-in for the game's main class ao (obfuscated name) of the 017 client, reached through ao.y(), with the
// members the mod calls.
package net.minecraft.client;

import java.net.Proxy;

public class ao implements net.minecraft.client.main.GameHooks {
    private static ao instance = new ao();
    /** The player. */
    public th Y = new th();

    public static ao y() {
        return instance;
    }

    /** The proxy that the game's connections use. */
    public Proxy i() {
        return Proxy.NO_PROXY;
    }
}
