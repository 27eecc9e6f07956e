// Stand-in for the game's class gD (obfuscated name) of the 1.8 client 020_unnamed runs in: e(message) reports an error.
package net.minecraft.client;

public class gD {
    public static void e(String message) {
        org.apache.logging.log4j.LogManager.getLogger().error(message);
    }
}
