package unnamed;

import java.util.Properties;

import net.minecraft.client.lA;

/**
 * The world saver's state, with the members its compiled callers read: its settings (config), which BlockIdRegistry
 * reads each entity kind's id mode and switches from, and the player whose server brand picks the ids (client); the
 * settings CoordinatesScreen shows and changes (settings, coordinateSettings), its title's end (titleSuffix), the player
 * whose place it fills in (player), and an obfuscator's flag (controlFlag, kept at its default). The files that set the
 * players and fill the settings (ProfileSelectScreen, ClientEventHooks) don't compile yet.
 */
public class ClientState2 {
    public static final Properties config = new Properties();
    public static final Properties settings = new Properties();
    public static final Properties coordinateSettings = new Properties();
    public static lA client;
    public static lA player;
    public static String titleSuffix = "";
    public static boolean controlFlag;

    static { // the settings CoordinatesScreen reads, which the missing profile loader fills: their names and values are hidden (empty)
        settings.setProperty("", "");
        coordinateSettings.setProperty("", "");
    }

    /** CoordinatesScreen's Done calls it; the profile saving it would hand on to (ProfileSelectScreen's) doesn't compile yet, so it stores nothing. */
    public static void saveSettings() {
    }
}
