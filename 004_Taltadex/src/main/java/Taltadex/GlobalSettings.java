package Taltadex;

/** Whether the HUD shows: the click GUI's HUD button flips it, kept by ConfigStore. */
public class GlobalSettings {
    public static boolean showHud = true;
}
