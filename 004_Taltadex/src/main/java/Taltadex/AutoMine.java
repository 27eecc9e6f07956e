package Taltadex;

/** A module class ModeManager.moduleClasses names (a list nothing reads); ready is a fixed guard value of the obfuscated code. */
public class AutoMine extends Module {
    public static boolean ready;

    public AutoMine() {
        super("AutoMine", new String[0], Category.NONE, false, false);
    }
}
