package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * The HUD-mod suite's switch: StorageManager.handleKeyPress calls onLoad() on right shift on the menu screens, which
 * makes the suite's settings files anew and loads them (ready); purgeEntries() turns it off and drops the files' list.
 * The game's tick calls getConfig()'s handleKeyPress() and onTick().
 */
public class ModController {
    private static final ModController instance = new ModController();
    public boolean ready;
    private StorageManager config = new StorageManager();

    public static ModController getInstance() {
        return instance;
    }

    public StorageManager getConfig() {
        return config;
    }

    public void onLoad() {
        ConfigFile.configs.clear();
        config = new StorageManager();
        try {
            config.init();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        ready = true;
    }

    public void purgeEntries() {
        ready = false;
        ConfigFile.configs.clear();
    }
}
