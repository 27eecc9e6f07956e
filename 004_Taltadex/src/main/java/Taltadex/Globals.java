package Taltadex;

/** Fixed guard values of the obfuscated code. */
public class Globals {
    public static boolean halt;
    public static boolean halted;
}
