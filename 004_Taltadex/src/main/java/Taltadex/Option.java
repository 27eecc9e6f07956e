package Taltadex;

/** An option whose buttons (OptionToggle, ToggleSetting) show it, and guard values of the obfuscated code; nothing in the client sets them. */
public class Option {
    public static int debugFlag;
    public static int state;
    public static Boolean value = false;
    public static boolean enabled;
}
