// Stand-in for the game's version information (ClientInfo): the version the setting game.version gives.
package net.minecraft.client;

public class ClientInfo {
    public static String getVersion() {
        return System.getProperty("game.version", "unknown");
    }
}
