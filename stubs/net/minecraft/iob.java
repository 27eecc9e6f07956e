// Stand-in for the game's block place iob (obfuscated name).
package net.minecraft;

public class iob {
    public final int a;
    public final int b;
    public final int c;

    public iob(int x, int y, int z) {
        a = x;
        b = y;
        c = z;
    }
}
