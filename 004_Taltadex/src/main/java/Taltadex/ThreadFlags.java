package Taltadex;

/** A fixed guard value of the obfuscated code. */
public class ThreadFlags {
    public static int state;
}
