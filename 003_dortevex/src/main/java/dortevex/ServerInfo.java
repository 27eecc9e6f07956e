package dortevex;

/**
 * The server the game plays on, as the chat modules check it.
 */
public final class ServerInfo {
    public final String address;

    public ServerInfo(String address) {
        this.address = address;
    }
}
