package Taltadex;

/** A fixed guard value of the obfuscated code. */
public class ListenerFlags {
    public static int state;
}
