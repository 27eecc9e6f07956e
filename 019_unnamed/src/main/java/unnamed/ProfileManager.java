package unnamed;

import java.io.IOException;
import java.util.ArrayList;

/**
 * The profiles as ItemListCommand works them (Client2.manager()), on the store's files: a profile is made from the
 * modules' settings (create), deleted (remove), all deleted (load), and the list read again from the files (save).
 */
public class ProfileManager {
    private final ProfileStore store;

    public ProfileManager(ProfileStore store) {
        this.store = store;
    }

    public SettingsProfile get(String name) {
        return store.find(name);
    }

    public void create(String name) throws IOException {
        store.save(name);
    }

    public void remove(String name) {
        store.delete2(name);
    }

    public ArrayList<SettingsProfile> profiles() {
        return store.getEntries();
    }

    public void save() {
        store.load();
    }

    public void load() throws IOException {
        store.clear();
    }
}
