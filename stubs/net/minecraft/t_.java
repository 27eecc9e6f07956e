// Stand-in for the game's class t_ (obfuscated name): its static flags are the obfuscator's guards, answering so that the plain path runs.
package net.minecraft;

public class t_ extends net.minecraft.tZ {
    /** Position and eye height of the entity. */
    public double aa, Q, ac;
    public float eyeHeight = 1.62F;

    public float c_12() {
        return eyeHeight;
    }

    /** The entity's box, 0.6 wide and 1.8 high. */
    public mP b_17() {
        return new mP(aa - 0.3, Q, ac - 0.3, aa + 0.3, Q + 1.8, ac + 0.3);
    }
    public static boolean n_2() {
        return true;
    }

    public static boolean j() {
        return false;
    }

    public static void b(boolean flag) {
    }
}
