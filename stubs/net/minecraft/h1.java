// Stand-in for the game's class h1 (obfuscated name); its static b_6() is the obfuscator's guard, null so the plain path runs. In 015_renronor an item kind (an item hE).
package net.minecraft;

public class h1 extends hE {
    private static t_[] guard;

    public static t_[] b_6() {
        return guard;
    }

    public static void b(t_[] value) {
        guard = value;
    }
}
