// Stand-in for the game's class t_ (obfuscated name): its static flags are the obfuscator's guards, answering so that the plain path runs.
package net.minecraft;

public class t_ {
    public static boolean n_2() {
        return true;
    }

    public static boolean j() {
        return false;
    }

    public static void b(boolean flag) {
    }
}
