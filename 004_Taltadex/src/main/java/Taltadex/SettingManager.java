package Taltadex;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * A module's settings file: keys and values (enabled, key, hidden, toggled, its options), read at start and written on
 * each change. An empty key names no setting: it is neither stored nor read (else one value stood for all, and the next
 * start read a module's saved "true" as its key).
 */
public class SettingManager {
    /** The options that modules registered, with their module. */
    public static final List<Object[]> registered = new ArrayList<>();
    private final Properties values = new Properties();
    private final File file;

    public SettingManager(String moduleName) {
        file = new File(Client.getDataDir(), moduleName + ".properties");
    }

    public static void register(Object setting, Module module) {
        registered.add(new Object[] {setting, module});
    }

    public String get(String key) {
        return key.isEmpty() ? null : values.getProperty(key);
    }

    public void put(String key, String value) {
        if (!key.isEmpty()) {
            values.setProperty(key, value);
        }
    }

    public void load() {
        if (file.exists()) {
            try (FileInputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                System.out.println("Settings not loaded: " + file + ": " + e);
            }
        }
    }

    public void save() {
        try (FileOutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
        } catch (IOException e) {
            System.out.println("Settings not saved: " + file + ": " + e);
        }
    }
}
