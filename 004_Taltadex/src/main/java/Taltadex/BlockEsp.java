package Taltadex;

/** A fixed guard value of the obfuscated code. */
public class BlockEsp {
    public static boolean loopGuard;
}
