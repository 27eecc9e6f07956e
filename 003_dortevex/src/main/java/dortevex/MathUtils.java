/*
 * Static helpers for integer arrays, integer rounding through rw.d, float tolerance checks and
 * degree–radian conversion. The static block fills the shared constants array before any method
 * can run. Every public method reads from that array, and scale and approxEquals change their
 * behavior on Platform.isActive().
 */
package dortevex;

import net.minecraft.rw;

public class MathUtils {
    private static int[] constants;

    static {
        initConstants();
    }

    /**
     * Integer division truncates toward zero, so {1, 2} gives 1 and {-1, -2} gives -1.
     */
    public static int average(final int[] array) {
        if (array.length <= MathUtils.constants[0]) {
            return MathUtils.constants[0];
        }
        return sum(array) / array.length;
    }

    public static int sum(final int[] array) {
        if (array.length <= MathUtils.constants[0]) {
            return MathUtils.constants[0];
        }
        int n = MathUtils.constants[0];
        for (int i = MathUtils.constants[0]; i < array.length; ++i) {
            n += array[i];
        }
        return n;
    }

    /** The smallest power of two that is at least n. */
    public static int toPowerOfTwo(final int n) {
        return rw.d(n);
    }

    /**
     * When active, the result is n divided by rw.d(n). Otherwise n is returned if it equals
     * rw.d(n), and rw.d(n) halved if it does not.
     */
    public static int scale(final int n) {
        final boolean active = Platform.isActive();
        final int d = rw.d(n);
        if (active) {
            return n / d;
        }
        if (n == d) {
            return d;
        }
        return d / MathUtils.constants[1];
    }

    public static boolean approxEquals(final float a, final float b, final float tolerance) {
        final boolean active = Platform.isActive();
        // compare yields -1, 0 or 1; in active mode -1 and 1 both have the low bit set, so only an
        // exact tie returns false.
        final int result = compare(Math.abs(a - b), tolerance);
        if (active) {
            return (result & 1) != 0;
        }
        // True when the values differ by at most tolerance, for example 1.0 and 1.05 with tolerance 0.1.
        return result <= 0;
    }

    public static float toDegrees(final float n) {
        return n * 180.0f / 3.1415927f;
    }

    public static float toRadians(final float n) {
        return n / 180.0f * 3.1415927f;
    }

    private static int compare(final float n, final float n2) {
        // A NaN in either argument fails both tests and yields 1.
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    private static void initConstants() {
        (MathUtils.constants = new int[3])[0] = (0x2F ^ 0x30) << " ".length() & ~((0x66 ^ 0x79) << " ".length());
        // One shifted left by one gives 2, the divisor used by scale.
        MathUtils.constants[1] = " ".length() << " ".length();
        MathUtils.constants[2] = " ".length();
    }
}
