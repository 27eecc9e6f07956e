/*
 * Holds process-wide settings as public static fields, all but the three string constants mutable
 * by any code. The static block assigns their starting values once, when the class is first
 * loaded, so no instance is ever needed.
 */
package unnamed;

import java.io.File;

public class AppConfig {
    public static final String VERSION;
    public static final String NAME;
    public static final String TITLE;
    public static File configFile;
    public static boolean fullscreen;
    public static boolean vsync;
    public static boolean enabled;
    public static int width;
    public static int height;
    public static boolean muted;
    public static boolean showHud;
    public static double  scale;
    public static int maxPlayers;
    public static boolean debugMode;

    /**
     * Not assigned in the static block, so it starts at Java's default of false.
     */
    public static boolean legacyMode;

    static {
        VERSION = "";
        NAME = "";
        TITLE = "";

        AppConfig.configFile = null;
        AppConfig.fullscreen = true;
        AppConfig.vsync = true;
        AppConfig.enabled = true;
        AppConfig.width = 1;
        AppConfig.height = 405;
        AppConfig.muted = false;
        AppConfig.showHud   = true;
        AppConfig.scale     = 4.0;
        AppConfig.maxPlayers = 1;
        AppConfig.debugMode = false;
    }
}
