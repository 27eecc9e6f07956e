// Stand-in for the game client's network side (GameClient): the proxy downloads go through.
package net.minecraft.client;

public class GameClient {
    private static final GameClient instance = new GameClient();

    public static GameClient getInstance() {
        return instance;
    }

    public java.net.Proxy getProxy() {
        return java.net.Proxy.NO_PROXY;
    }
}
