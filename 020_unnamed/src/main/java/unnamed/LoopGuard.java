package unnamed;

/** A flag of the obfuscator's that the click GUI reads and flips as it draws; it keeps its default. */
public class LoopGuard {
    public static boolean active;
}
