package Taltadex;

/** A fixed guard value of the obfuscated code. */
public class ControlFlags {
    public static int state;
}
