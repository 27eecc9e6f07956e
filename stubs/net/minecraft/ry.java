// Stand-in for the game class ry (obfuscated name) of the 1.8 client 019_unnamed runs in: b() sets the static value
// the obfuscator added to the class.
package net.minecraft;

public class ry {
    private static int[] state;

    public static void b(int[] value) {
        state = value;
    }
}
