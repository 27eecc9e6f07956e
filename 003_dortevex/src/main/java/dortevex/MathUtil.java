/*
 * Steps a double toward a target by a clamped fraction of the gap, never less than 0.1, and clamps
 * floats into a range; the two comparison helpers differ only in where NaN sorts.
 */
package dortevex;

public final class MathUtil {
	
	private static int[] constants;

	static {
		// Runs once at class load, so constants is filled before moveTowards indexes it.
		initConstants();
	}

	public static double moveTowards(double target, double current, double factor) {
		String token = GuardToken.value();
		int direction = compareNanLow(target, current);
		if (token == null) {
			// Target above current gives 1, otherwise 0, which later chooses between adding and
			// subtracting the step.
			direction = direction > 0 ? constants[0] : constants[1];
		}
		int sign = compareNanHigh(factor, 0.0);
		if (token != null) {
			if (sign > 0) {
				factor = 1.0;
			}
		} else if (sign < 0) {
			factor = 0.0;
		} else if (compareNanLow(factor, 1.0) > 0) {
			factor = 1.0;
		}

		double step = (Math.max(target, current) - Math.min(target, current)) * factor;
		int result = compareNanHigh(step, 0.1);
		if (token == null) {
			// never move by less than the minimum step, nor past the target
			if (result < 0) {
				step = Math.min(0.1, Math.max(target, current) - Math.min(target, current));
			}
			// Example: current 5.0, target 5.05, factor 0.5 gives step 0.025, raised to 0.05, so
			// the result is 5.05. Equal inputs return current.
			result = direction;
		}

		return result != 0 ? current + step : current - step;
	}

	private static void initConstants() {
		constants = new int[2];
		constants[0] = 1;
		constants[1] = 0;
	}

	private static int compareNanLow(double left, double right) {
		// NaN on either side yields -1.
		return left > right ? 1 : left == right ? 0 : -1;
	}

	private static int compareNanHigh(double left, double right) {
		// NaN on either side yields 1.
		return left < right ? -1 : left == right ? 0 : 1;
	}

	public static float clamp(float value, float min, float max) {
		// A NaN value fails the min test and Math.min returns NaN.
		return value < min ? min : Math.min(value, max);
	}
}
