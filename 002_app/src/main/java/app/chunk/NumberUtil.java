/*
 * Static numeric helpers that each read their inputs from positional slots of an Object array and
 * unbox them by casting, so a slot of the wrong boxed type throws ClassCastException and a null
 * slot throws NullPointerException. They cover clamping, distance, angle difference, averages,
 * rounding and random values drawn from a shared Random, a fresh Random or a fresh SecureRandom. A
 * one-element int array created at class initialization is shared through getState and setState,
 * and clamp, distance, angleDifference and randomDoubleClamped read it on every call.
 */
package app.chunk;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.util.Random;

// -----------------------------------------------------------------------
// CATEGORY: Numeric
// Random / clamp / arithmetic utilities taking boxed arguments
// -----------------------------------------------------------------------
public class NumberUtil {
	// Shared flag array; several helpers take an alternate path when it is cleared
	private static int[] state;
	/**
	 * One generator shared by randomIntInRange and randomDoubleInRange, so their draws come from a
	 * single sequence.
	 */
	private static final Random rng;
	/**
	 * Cast to int, this is the exclusive bound for nextInt in randomFloatFromTime, which throws
	 * IllegalArgumentException if the int is not positive.
	 */
	private static final long mask;
	static {
		if (getState() == null) setState(new int[1]);
		mask = 0x5be368875c85e1ddL ^ 0x10278342584155ddL;
		rng = new Random();
	}
	public static boolean isInteger(Object[] args) {
		// A non-String slot throws ClassCastException, which is not caught. Example: "12" gives
		// true, while "1.5" and "2147483648" (past int range) give false.
		String s = (String) args[0];
		try {
			Integer.parseInt(s);
			return true;
		} catch (NumberFormatException e) {
			return false;
		} catch (NullPointerException e) {
			return false;
		}
	}

	public static Double clamp(Object[] args) {
		double val = (Double) args[0];
		double min = (Double) args[1];
		double max = (Double) args[2];
		int[] flags = getState();
		if (flags == null) return val <= min ? val : max;
		// Example: val 5, min 0, max 3 gives 3. The min test runs first, so with min 4 and max 2 a
		// val of 1 gives 4.
		if (val < min) return min;
		if (val > max) return max;
		return val;
	}

	public static Double distance(Object[] args) {
		double a = (Double) args[0];
		double b = (Double) args[1];
		int[] flags = getState();
		if (flags == null) return a - b;
		// The swap makes the result non-negative: a 7 and b 3 become 3 and 7, giving 4.
		if (a > b) { double t = a; a = b; b = t; }
		return b - a;
	}

	// ---- Random ----
	// Returns a time-seeded random float of roughly [0.4, 0.48)
	public static float randomFloatFromTime(Object[] args) {
		long offset = (Long) args[0];
		// Calls in the same millisecond with the same offset seed identically and return equal
		// values.
		long seed = System.currentTimeMillis() + offset;
		Random r = new Random(seed);
		return 0.4f + r.nextInt((int) mask) / 1e9f + 1.45e-9f;
	}

	// SecureRandom float
	public static float secureRandomFloat(Object[] args) {
		float min = (Float) args[0];
		float max = (Float) args[1];
		// Example: min 2, max 4 and a draw of 0.25 gives 2.5, so max itself is excluded.
		return min + new SecureRandom().nextFloat() * (max - min);
	}

	// SecureRandom int
	public static int secureRandomInt(Object[] args) {
		int min = (Integer) args[0];
		int max = (Integer) args[1];
		// The cast truncates toward zero, so max is excluded: min 1, max 3 gives 1 or 2.
		return min + (int) (new SecureRandom().nextDouble() * (max - min));
	}

	// SecureRandom double
	public static double secureRandomDouble(Object[] args) {
		double min = (Double) args[0];
		double max = (Double) args[1];
		return min + new SecureRandom().nextDouble() * (max - min);
	}

	// ---- Utility ----
	// Smallest difference between two angles in degrees
	public static float angleDifference(Object[] args) {
		float a = (Float) args[0];
		float b = (Float) args[1];
		int[] flags = getState();
		// The float remainder stays in [0, 360). Example: a 10, b 350 gives 340, which folds to
		// 20.
		float diff = Math.abs(b - a) % 360;
		if (flags == null) return diff - 180;
		return diff > 180 ? 360 - diff : diff;
	}

	public static double averageDouble(Object[] args) {
		// Casting an Object to double requires a Double, so an Integer slot throws
		// ClassCastException.
		return (((double) args[0]) + ((double) args[1])) / 2.0;
	}

	public static float averageFloat(Object[] args) {
		return (((float) args[0]) + ((float) args[1])) / 2;
	}

	public static double averageBoxedDouble(Object[] args) {
		return (((double) args[0]) + ((double) args[1])) / 2;
	}

	public static int randomIntInRange(Object[] args) {
		int min = (Integer) args[0];
		int max = (Integer) args[1];
		// Both ends are included: min 1, max 6 draws 0 to 5 and returns 1 to 6. If max is below
		// min, nextInt throws IllegalArgumentException.
		return min + rng.nextInt(max - min + 1);
	}

	public static double randomDoubleInRange(Object[] args) {
		double min = (Double) args[0];
		double max = (Double) args[1];
		// Only whole steps are added: min 1.5, max 3.5 gives bound 3 and results 1.5, 2.5 or 3.5.
		return min + rng.nextInt((int) (max - min + 1));
	}

	public static double randomDoubleClamped(Object[] args) {
		double min = (Double) args[0];
		double max = (Double) args[1];
		// The draw lies in [0, max - min). Example: min 2, max 5 and a draw of 0.5 gives 1.5, then
		// 3.5 after adding min.
		double result = new Random().nextDouble() * (max - min);
		int[] flags = getState();
		if (flags == null) return result + max;
		if (result > max) result = max;
		result += min;
		if (result > max) result = max;
		return result;
	}

	public static float randomFloatInRange(Object[] args) {
		float min = (Float) args[0];
		float max = (Float) args[1];
		return min + new Random().nextFloat() * (max - min);
	}

	public static int randomIntInclusive(Object[] args) {
		int min = (Integer) args[0];
		int max = (Integer) args[1];
		return min + new Random().nextInt(max - min + 1);
	}

	// Round double to N decimal places
	public static double roundDouble(Object[] args) {
		double val = (Double) args[0];
		int places = (Integer) args[1];
		if (places < 0) throw new IllegalArgumentException();
		// new BigDecimal(double) keeps the exact binary value, so 2.675 at two places gives 2.67,
		// because the stored value is just below 2.675.
		return new BigDecimal(val)
				.setScale(places, RoundingMode.HALF_UP)
				.doubleValue();
	}

	public static void setState(int[] state) {
		NumberUtil.state = state;
	}

	public static int[] getState() {
		return state;
	}
}
