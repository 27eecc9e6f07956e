package app.chunk;

/** What the client knows of the server it plays on: the server's plugin (nothing in this part detects one). */
public class GameState {
    public static PluginType pluginType;
}
