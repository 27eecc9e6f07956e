package unnamed;

/** The saved state of the modules (on or off) and the chosen item ids. */
public class ClientConfig {
    public final Settings moduleStates = new Settings(Client.getFile("modules.txt"));
    public final Settings itemIds = new Settings(Client.getFile("items.txt"));
}
