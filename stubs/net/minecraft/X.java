// Stand-in for the game's enchantment class X (obfuscated name): d (protection) and m (sharpness), C their ids.
package net.minecraft;

public class X {
    public static final X d = new X(0);
    public static final X m = new X(16);
    public final int C;

    public X(int id) {
        C = id;
    }
}
