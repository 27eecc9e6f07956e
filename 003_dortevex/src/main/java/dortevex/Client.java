package dortevex;

import net.minecraft.client.PlayNetHandler;
import net.minecraft.client.bC;
import net.minecraft.client.lg;

/**
 * The client as the modules reach it: the one Core, and the game's player and network handler.
 */
public final class Client {
    public static Core instance;
    public static bC game = bC.a_13();
    public static lg player = game == null ? null : game.aq;

    /** The server the game plays on. */
    public static ServerInfo getServerInfo() {
        return new ServerInfo(game.a_15().i);
    }

    public static PlayNetHandler getNetworkHandler() {
        return game.a_9();
    }

    public static PlayNetHandler getNetHandler() {
        return game.a_9();
    }
}
