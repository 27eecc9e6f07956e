// Stand-in for the game's class cP (obfuscated name): a key binding (its key code), and the game's record of the
// keys held.
package net.minecraft.client;

public class cP {
    private static final java.util.Set<Integer> held = new java.util.HashSet<>();
    private final int code;

    public cP(int keyCode) {
        this.code = keyCode;
    }

    public int b_5() {
        return code;
    }

    /** Sets whether the key with that code is held. */
    public static void a(int keyCode, boolean pressed) {
        if (pressed) held.add(keyCode); else held.remove(keyCode);
    }

    /** Whether the key is held. */
    public boolean e() {
        return held.contains(code);
    }
}
