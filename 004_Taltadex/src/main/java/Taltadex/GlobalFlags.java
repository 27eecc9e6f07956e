package Taltadex;

/** A fixed guard value of the obfuscated code. */
public class GlobalFlags {
    public static boolean paused;
}
