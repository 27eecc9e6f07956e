/*
 * Provides float math helpers: arc sine and arc cosine read from a 65536-entry table filled once
 * at class load, plus int sum and average, a tolerance test, angle conversion and rounding to
 * eight decimals.
 */
package net;

import net.minecraft.tS;

public class FastMath {

	public static final float	PI			= 3.1415927F;
	public static final float	TAU			= (PI * 2f);
	public static final float	HALF_PI		= (PI * 0.5f);
	
	private static final float[] ASIN_TABLE = new float[65536];
	
	static {
		//initialize arc sine table
		for(int i = 0; i < 65536; i++) {
			// Index i stands for input i/32767.5 - 1, so index 0 holds asin(-1) and 65535 holds
			// asin(1).
			ASIN_TABLE[i] = (float)Math.asin(i / 32767.5d - 1.0d);
		}
		
		//fill special values
		for(int j = -1; j < 2; j++) {
			ASIN_TABLE[(int)((j + 1.0d) * 32767.5D) & 0xffff] = (float)Math.asin(j);
		}
	}
	
	public static float asin(float v) {
		// This inverts the table mapping, truncating: 0.5 gives 1.5*32767.5 = 49151.25, so index
		// 49151; the mask wraps inputs outside -1..1 to some index instead of throwing.
		return ASIN_TABLE[(int)((v + 1f) * 32767.5D) & 0xffff];
	}
	
	public static float acos(float v) {
		return (HALF_PI - ASIN_TABLE[(int)((v + 1f) * 32767.5D) & 0xffff]);
	}
	
	//get the average of an array of ints.
	public static int average(int[] in) {
		return (in.length > 0 ? sum(in) / in.length : 0);
	}
	
	//get the sum of an array of ints.
	public static int sum(int[] in) {
		int sum = 0;
		for(int part : in) {
			sum += part;
		}
		return sum;
	}
	
	public static int halve(int vp) {
		int vm = tS.b(vp);
		return (vp == vm ? vm : vm / 2);
	}
	
	public static boolean isWithin(float v1, float v2, float dist) {
		return (Math.abs(v1 - v2) <= dist);
	}
	
	public static float toDegrees(float rad) {
		return rad * 180f / tS.f;
	}
	
	public static float toRadians(float deg) {
		return deg / 180f * tS.f;
	}

	public static float round8(double d) {
		return (float) ((double) Math.round(d * 1.0e8d) / 1.0e8d);
	}

}
