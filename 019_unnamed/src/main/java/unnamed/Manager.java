package unnamed;

/**
 * The client FileImportPanel imports into (Manager.INSTANCE.getClient()): its server list and the file that keeps it.
 * The only server list of name/address/label entries in the tree is 015's (renronor.Client's entries, written by
 * ServerListFile), so the panel's imports go there.
 */
public class Manager {
    public static final Manager INSTANCE = new Manager();

    public Manager getClient() {
        return this;
    }

    public java.util.List<renronor.ServerEntry> getServerList() {
        return renronor.Client.getInstance().getEntries();
    }

    public Manager getStorage() {
        return this;
    }

    public void save() {
        renronor.ServerListFile.save();
    }
}
