// Stand-in for the obfuscated math helper (part 002_app): floor, square root, sine and cosine; 郭明杰_Z/郭明杰_W are the obfuscator's no-op calls.
package net.minecraft;

public class u90edu660eu6770_Qq {
    public static void 郭明杰_Z() {
    }

    public static void 郭明杰_W() {
    }

    public static int 郭明杰_K(double value) {
        return (int) Math.floor(value);
    }

    public static float 郭明杰_A(float value) {
        return (float) Math.sqrt(value);
    }

    public static float 郭明杰_I(float radians) {
        return (float) Math.sin(radians);
    }

    public static float 郭明杰_i(float radians) {
        return (float) Math.cos(radians);
    }
}
