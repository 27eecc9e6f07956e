/*
 * Clamps a float to a range; floorMod turns -7 mod 3 into 2.
 */
package net;

public class MathUtil {

	public static float clamp(float v, float min, float max) {
		return (v < min ? min : v > max ? max : v);
	}

	public static int floorMod(int dividend, int divisor) {
		int result = dividend % divisor;
		return (result < 0 ? result + divisor : result);
	}

}
