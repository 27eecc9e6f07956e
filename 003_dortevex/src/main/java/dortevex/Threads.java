package dortevex;

/**
 * The model server's address, as Renderer begins a player's model list address with it (ResourceHost's).
 */
public final class Threads {
    public static String name() {
        return ResourceHost.getBaseAddress();
    }
}
