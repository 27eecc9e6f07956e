package app.chunk;

/** The server plugins the client tells apart. */
public enum PluginType {
    GERM_PLUGIN
}
