package net;

import net.minecraft.Qa;

public class MathUtil3 {

	public static final float PI = 3.1415927F;
	public static final float TWO_PI = 6.2831855F;
	public static final float HALF_PI = 1.5707964F;

	// Lookup table covering asin over [-1, 1]
	private static final float[] asinTable = new float[65536];

	static {
		for ( int i = 0; i < 65536; ++i ) {
			asinTable[i] = (float) Math.asin(((double) i / 32767.5d) - 1);
		}

		// Exact values for -1, 0 and 1
		for ( int i = -1; i < 2; i++ ) {
			asinTable[(int) (((double) i + 1) * 32767.5) & 65535] = (float) Math.asin(i);
		}

	}

	public static float asin( float f ){
		return asinTable[(int)((f + 1.0f) * 32767.5) & 65535];
	}

	public static float acos( float f ){
		return HALF_PI - asinTable[(int)((f + 1.0f) * 32767.5) & 65535];
	}

	public static int average( int[] ai ) {
        return ai.length > 0 ? sum(ai) / ai.length : 0;
	}

	public static int sum( int[] ai ) {
		int i = 0;
		for ( int j = 0; j < ai.length; ++j ) {
			i += ai[j];
		}
		return i;
	}

	public static int halfOfNextPower( int i ) {
        int j = Qa.e(i);
        return i == j ? j : j / 2;
    }



	/**
	 * Determines if two floats approximately equal each other
	 * 
	 * @param float1 first value
	 * @param float2 second value
	 * @param tolerance maximum allowed difference
	 * @return boolean
	 */
	public static boolean approxEquals( float float1, float float2, float tolerance ) {
		return Math.abs( float1 - float2 ) <= tolerance;
	}

	public static float toDegrees( float radians ) {
		return ( radians * 180.0F ) / Qa.p;
	}

	public static float toRadians( float degrees ) {
		return ( degrees / 180.0F ) * Qa.p;
	}

	/**
	 * Rounds a double to 8 decimal places, returning a float
	 * 
	 * @param toRound the value to round
	 * @return float rounded
	 */
	public static float roundTo8Places( double toRound ) {
		return (float) ( Math.round( toRound * 100000000 ) / 100000000.0 );
	}

}
