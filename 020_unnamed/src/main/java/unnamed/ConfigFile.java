package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A settings file of the HUD-mod suite, under StorageManager.basePath. Each one made is listed in configs, which
 * StorageManager loads and saves, renders and updates; ModController.purgeEntries() empties the list.
 */
public abstract class ConfigFile {
    public static final List<ConfigFile> configs = new ArrayList<>();
    /** An obfuscator's flag that the settings screens read; nothing sets it. */
    public static int debug;
    private final String fileName;
    private final String displayName;

    public ConfigFile(String fileName, String displayName) {
        this.fileName = fileName;
        this.displayName = displayName;
        configs.add(this);
    }

    public String getFileName() {
        return fileName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public abstract void onInit();

    public abstract void load();

    public abstract void save();

    public void render() {
    }

    public void update() {
    }
}
