// Stand-in for the game's math helper (obfuscated name tS): floors, ceilings, clamps and the like.
package net.minecraft;

public class tS {
    public static int c(double a0) { return (int) Math.floor(a0); }
    public static int f(double a0) { return (int) Math.ceil(a0); }
    public static double a(double a0, double a1, double a2) { return a0 < a1 ? a1 : Math.min(a0, a2); }
    public static double a(double a0) { return Math.abs(a0); }
    public static float e(float a0) { return Math.abs(a0); }
    public static int f(float a0) { return (int) Math.ceil(a0); }
    public static int j;
    /** A quarter turn (the ray code tests the angle against h and 3h). */
    public static float h = (float) (Math.PI / 2);
    public static float f = (float) Math.PI;
    /** Sine, from the table when l is set. */
    public static float a(float a0) { return (float) Math.sin(a0); }
    public static float a(float a0, float a1, float a2) { return a0 < a1 ? a1 : Math.min(a0, a2); }
    /** Cosine. */
    public static float b(float a0) { return (float) Math.cos(a0); }
    public static float c(float a0) { return (float) Math.sqrt(a0); }
    public static boolean l;
    public static int b(int a0) { return Math.abs(a0); }
    /** The angle of the point (x = a1, y = a0), as Math.atan2. */
    public static double b(double a0, double a1) { return Math.atan2(a0, a1); }
    public static float g(float a0) { float d = a0 % 360.0F; return d >= 180.0F ? d - 360.0F : d < -180.0F ? d + 360.0F : d; }
}
