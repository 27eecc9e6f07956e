/*
 * Math helpers that mostly take their arguments packed in an Object array, cast each slot to a
 * fixed boxed type, and return a primitive or Number. Several methods delegate: clamp and the
 * float minNumber overload go through the array-based minNumber, round goes through roundDouble,
 * and lerpAngle uses normalizeAngle. nextPowerOfTwo takes two shift amounts from decodeKey. The
 * static initializer fills séparateur, keys and cache, which decodeKey and decimalPlaces read, so
 * class initialization must succeed before those run.
 */
package app.chunk;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Random;

public class MathUtils {
    public final static Random random = new Random();

    /**
     * Maps val linearly from imin..imax onto cmin..cmax; for example val 5 in 0..10 onto 100..200
     * gives 0.5 * 100 + 100 = 150. Each slot must hold a Float, because casting an Object to float
     * only unboxes a Float. When imin equals imax the float division yields infinity or NaN.
     */
    public static float remap(Object[] params) {
        float val = (float) params[0];
        float imin = (float) params[1];
        float imax = (float) params[2];
        float cmin = (float) params[3];
        float cmax = (float) params[4];
        return ((val - imin) / (imax - imin) * (cmax - cmin) + cmin);
    }

    // clamps values[0] between values[1] (lower bound) and values[2] (upper bound)
    public static Number minNumber(Object[] values) {
        Number min = (Number) values[0];
        Number a = (Number) values[1];
        Number b = (Number) values[2];
        // Only the runtime type of values[0] picks the branch, and the bounds are read through the
        // matching accessor, so Integer 15 with Double bounds 0.0 and 9.9 compares against
        // intValue 9 and returns the Double 9.9 itself. The upper bound is checked first, and any
        // other Number type comes back unchanged.
        if (min instanceof Integer) {
            if (min.intValue() > b.intValue()) {
                min = b;
            } else if (min.intValue() < a.intValue()) {
                min = a;
            }
        } else if (min instanceof Float) {
            if (min.floatValue() > b.floatValue()) {
                min = b;
            } else if (min.floatValue() < a.floatValue()) {
                min = a;
            }
        } else if (min instanceof Double) {
            if (min.doubleValue() > b.doubleValue()) {
                min = b;
            } else if (min.doubleValue() < a.doubleValue()) {
                min = a;
            }
        } else if (min instanceof Long) {
            if (min.longValue() > b.longValue()) {
                min = b;
            } else if (min.longValue() < a.longValue()) {
                min = a;
            }
        } else if (min instanceof Short) {
            if (min.shortValue() > b.shortValue()) {
                min = b;
            } else if (min.shortValue() < a.shortValue()) {
                min = a;
            }
        } else if (min instanceof Byte) {
            if (min.byteValue() > b.byteValue()) {
                min = b;
            } else if (min.byteValue() < a.byteValue()) {
                min = a;
            }
        }
        return min;
    }

    public static Number clamp(Object[] values) {
        return minNumber(values);
    }

    /**
     * Autoboxing makes all three Floats so the Float branch runs; (12, 0, 10) returns 10.
     */
    public static float minNumber(float value, float min, float max) {
        return minNumber(new Object[]{value, min, max}).floatValue();
    }

    /** Rounds to the given number of decimal places. */
    public static double round(double value, int places) {
        return roundDouble(new Object[]{value, places});
    }

    /** A random value between the two. */
    public static double between(double min, double max) {
        // nextDouble lies in [0, 1), so for min < max the result lies in [min, max).
        return min + random.nextDouble() * (max - min);
    }

    public static double randomDouble(Object[] values) {
        double min = (double) values[0], max = (double) values[1];
        // An empty or reversed range returns min instead of scaling by a negative span.
        if (min >= max) {
            return min;
        }
        return min + random.nextDouble() * (max - min);
    }

    public static int randomInt(Object[] values) {
        int min = (int) values[0], max = (int) values[1];
        if (max - min <= 0) {
            return min;
        }
        // The upper bound is excluded, so (3, 7) yields 3 to 6; a new Random is made on each call
        // rather than using the shared field.
        return min + (new Random()).nextInt(max - min);
    }
    
    public static float normalizeAngle(Object[] values) {
        float angle = (float) values[0];
        // Java's % keeps the dividend's sign, so 370 becomes 10 and -450 becomes -90; the checks
        // below then fold into -180..180, for example 270 becomes -90.
        angle = angle % 360;
        if (angle < -180) {
            return angle + 360;
        }
        if (angle > 180) {
            return angle - 360;
        }
        return angle;
    }

    public static float lerp(Object[] values) {
        float alpha = (float) values[0];
        float start = (float) values[1];
        float end = (float) values[2];
        return start + (alpha * (end - start));
    }

    public static float lerpAngle(Object[] values) {
        float alpha = (float) values[0];
        float start = (float) values[1];
        float end = (float) values[2];
        // Normalizing the difference takes the shorter way round: start 350, end 10 gives -340,
        // normalized to 20, and alpha 0.5 returns 360, which is not itself normalized.
        float angleDifference = normalizeAngle(new Object[]{end - start});
        return start + (alpha * angleDifference);
    }

    public static double roundDouble(Object[] values) {
        double value = (double) values[0];
        int decimalPlaces = (int) values[1];
        if (decimalPlaces < 0) {
            throw new IllegalArgumentException();
        }
        // new BigDecimal(double) keeps the exact binary value, so HALF_UP applies to it; 2.675 is
        // stored slightly below and rounds to 2.67 at two places.
        return new BigDecimal(value)
                .setScale(decimalPlaces, RoundingMode.HALF_UP)
                .doubleValue();
    }

    /**
     * Counts the characters after the séparateur split of the value's toString; Integer and Long
     * return 0, as does any split that does not give exactly two parts.
     */
    public static int decimalPlaces(Object[] values) {
        Number value = (Number) values[0];
        if (value instanceof Integer) {
            return 0;
        } else {
            String[] split;
            if (value instanceof Long) {
                return 0;
            }
            split = value.toString().split(séparateur);
            if (split.length != 2) {
                return 0;
            }
            if (split[1].endsWith("")) {
                split[1] = split[1].substring(0, split[1].length() - 1);
            }
            return split[1].length();
        }
    }

    // clamps values[0] between values[1] and values[2]
    public static float clampFloat(Object[] values) {
        float value = (float) values[0];
        float min = (float) values[1];
        float max = (float) values[2];
        // The lower bound is tested first, so with min 5 and max 3 the value 4 returns 5.
        if (value < min) {
            return min;
        }
        return Math.min(value, max);
    }

    // clamps values[0] between values[1] and values[2]
    public static int clampInt(Object[] values) {
        int value = (int) values[0];
        int min = (int) values[1];
        int max = (int) values[2];
        if (value < min) {
            return min;
        }
        return Math.min(value, max);

    }

    public static int nextPowerOfTwo(Object[] values) {
        int value = (int) values[0];
        // Decrementing first lets exact powers map to themselves: 16 becomes 15, fills to 15 and
        // returns 16, while 17 fills to 31 and returns 32. Each shift copies the highest set bit
        // into the lower ones.
        value--;
        value |= value >> 1;
        value |= value >> 2;
        value |= value >> 4;
        value |= value >> decodeKey(7613, 2049417270541072047L);
        value |= value >> decodeKey(4793, 8590512812427590058L);

        return value + 1;
    }

    public static float logBase(Object[] values) {
        double value = (double) values[0];
        double base = (double) values[1];
        // Change of base; base 1 gives log 0 as divisor, so the result is infinite or NaN.
        return (float) (Math.log(value) / Math.log(base));
    }

    public static double roundDoubleAlt(Object[] values) {
        double value = (double) values[0];
        int places = (int) values[1];
        if (places < 0) {
            throw new IllegalArgumentException();
        }
        return new BigDecimal(value).setScale(places, RoundingMode.HALF_UP).doubleValue();
    }

    // strict check that (px, py) lies inside the rectangle (rx, ry) - (maxX, maxY)
    public static boolean isInRect(Object[] values) {
        float px = (float) values[0];
        float py = (float) values[1];
        float rx = (float) values[2];
        float ry = (float) values[3];
        float maxX = (float) values[4];
        float maxY = (float) values[5];
        // All comparisons are strict, so points on any edge return false.
        boolean rtn = (px > rx);
        rtn = rtn && (px < maxX);
        rtn = rtn && (py > ry);
        rtn = rtn && (py < maxY);
        return rtn;
    }

    public static float gaussianPdf(Object[] values) {
        float x;
        float stdDeviation;
        x = (float) values[0];
        stdDeviation = (float) values[1];
        // Normal density with mean zero; x 0 and deviation 1 give about 0.3989, while deviation 0
        // divides by zero.
        return (float) ((1.0 / Math.sqrt(2.0 * 3.141592653 * (stdDeviation * stdDeviation)))
                * Math.exp(-(x * x) / (2.0 * (stdDeviation * stdDeviation))));
    }

    /**
     * Used by decimalPlaces as the regular expression passed to split.
     */
    private static final String séparateur; // séparateur
    /**
     * Built by the static initializer from the packed block data; decodeKey reads it by slot.
     */
    private static final long keys[];
    /**
     * One lazily filled slot per keys entry, so each slot is computed once.
     */
    private static final Integer[] cache;

    // resolves an encoded int constant, caching it after first use
    private static int decodeKey(int index, long salt) {
        // The slot comes from index XOR the low 15 bits of salt XOR 0x2B12 and must fall within
        // the two-element arrays, or indexing throws ArrayIndexOutOfBoundsException; the stored
        // result is keys[slot] XOR salt, truncated to int.
        Object o = index ^ (int) (salt & 0x7FFFL) ^ 0x2B12;
        if (MathUtils.cache[(int) o] == null) {
            MathUtils.cache[(int) o] = (int) (MathUtils.keys[(int) o] ^ salt);
        }
        return MathUtils.cache[(int) o];
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable, checked or not, is rethrown without a throws
        // clause; the return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    static {
        try {
            char buf[] = ("").toCharArray();
            for (int pos = 0; pos < buf.length; pos++) {
                // Each char is XORed with 0x45 and a per-position value that repeats every 7
                // characters.
                buf[pos] ^= 0x45 ^ (pos % 7 != 0 ? pos % 7 != 1 ? pos % 7 != 2 ? pos % 7 != 3 ? pos % 7 != 4 ? pos % 7 != 5 ? 0x50 : 0x20 : 0x7B : 0x18 : 0x05 : 0x0F : 0x7F);
            }
            séparateur = new String(buf).intern();
            // keys are packed as big-endian 8-byte blocks, each masked with a fixed value
            long mask = 2149643900926185376L;
            long[] decoded = new long[2];
            int index = 0;
            String packed = "";
            int packedLength = "".length();
            int offset = 0;
            // Consumes 8 characters per block, turns them into bytes with the named charset, packs
            // them big-endian into a long and XORs it with mask; decoded has room for two blocks.
            while (offset < packedLength) {
                int start = offset;
                offset += 8;
                byte[] bytes = packed.substring(start, offset).getBytes("");
                decoded[index++] = ((bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL) ^ mask;
            }
            keys = decoded;
            cache = new Integer[2];
        } catch (Throwable thrown) {
            // Any failure, including the checked exception getBytes can raise, is rethrown as is,
            // so class initialization fails.
            throw sneakyThrow(thrown);
        }
    }

}
