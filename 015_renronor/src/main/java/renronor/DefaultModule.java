package renronor;

/** The storage file the registry starts with: it keeps the modules' names, keys and states (as ProfileFileStore writes them). */
public class DefaultModule extends StorageFile {
    private final ProfileFileStore profiles = new ProfileFileStore(getName(), true, true);

    public DefaultModule() {
        super("profiles.txt");
    }

    @Override
    public void initialize() {
    }

    @Override
    public void save() {
        try {
            profiles.save();
        } catch (java.io.IOException e) {
            System.out.println("Not saved: " + getFile() + ": " + e);
        }
    }

    @Override
    public void load() {
        try {
            profiles.load();
        } catch (java.io.IOException e) {
            System.out.println("Not loaded: " + getFile() + ": " + e);
        }
    }
}
