/*
 * Provides float clamping into [min, max] and an integer modulo that is non-negative for a
 * positive divisor.
 */
package net;

public class MathUtils {
    public static float clamp(float value, float min, float max) {
        return value < min ? min : (value > max ? max : value);
    }

    public static int floorMod(int x, int y) {
        final int r = x % y;
        // Java's % keeps the dividend's sign, so x = -7, y = 3 gives r = -1, which is shifted to
        // 2.
        return r < 0 ? r + y : r;
    }
}
