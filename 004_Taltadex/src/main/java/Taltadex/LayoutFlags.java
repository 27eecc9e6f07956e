package Taltadex;

/** A fixed guard value of the obfuscated code. */
public class LayoutFlags {
    public static boolean state;
}
