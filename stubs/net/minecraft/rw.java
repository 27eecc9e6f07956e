// Stand-in for the game's class rw (obfuscated name), with the members the mod calls.
package net.minecraft;

public class rw {
    public net.minecraft.uR a(int a0) { return null; }
    public static int d(double value) { return (int) Math.floor(value); }
    public static int c(double value) { return (int) Math.ceil(value); }
    public static int b(double value) { return (int) Math.floor(value); }
    public static int b(float value) { return (int) Math.ceil(value); }
    public static float a(float angle) { return (float) Math.sin(angle); }
    public static float d(float angle) { return (float) Math.cos(angle); }
    public static float c(float value) { return (float) Math.sqrt(value); }
    public static int d(int value) { return value <= 1 ? 1 : Integer.highestOneBit(value - 1) << 1; }
    public static double a(double value, double min, double max) { return value < min ? min : Math.min(value, max); }
    public static float a(float value, float min, float max) { return value < min ? min : Math.min(value, max); }
    public static double a(double value, int decimals) { return Math.round(value * Math.pow(10, decimals)) / Math.pow(10, decimals); }
}
