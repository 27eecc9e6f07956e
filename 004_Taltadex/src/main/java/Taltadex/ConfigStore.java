package Taltadex;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * The click GUI's own settings (GUI mode, HUD and chat flags, colour), one file in the client's folder. An empty key
 * names no setting: it is neither stored nor read.
 */
public class ConfigStore {
    private static final Properties values = new Properties();
    private static boolean loaded;

    static File file() {
        return new File(Client.getDataDir(), "gui.properties");
    }

    /** The stored value, or "" where there is none. */
    public static String getValue(String key) {
        load();
        return key.isEmpty() ? "" : values.getProperty(key, "");
    }

    public static void set(String key, Object value) {
        load();
        if (!key.isEmpty()) {
            values.setProperty(key, String.valueOf(value));
            try (FileOutputStream out = new FileOutputStream(file())) {
                values.store(out, null);
            } catch (IOException e) {
                System.out.println("GUI settings not saved: " + e);
            }
        }
    }

    public static void setBoolean(String key, boolean value) {
        set(key, value);
    }

    private static void load() {
        if (!loaded && file().exists()) {
            try (FileInputStream in = new FileInputStream(file())) {
                values.load(in);
            } catch (IOException e) {
                System.out.println("GUI settings not loaded: " + e);
            }
        }
        loaded = true;
    }
}
