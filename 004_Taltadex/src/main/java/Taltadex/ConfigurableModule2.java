package Taltadex;

/** A fixed guard value of the obfuscated code. */
public class ConfigurableModule2 {
    public static boolean enabled;
}
