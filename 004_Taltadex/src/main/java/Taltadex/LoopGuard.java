package Taltadex;

/** A fixed guard value of the obfuscated code. */
public class LoopGuard {
    public static int exitCode;
}
