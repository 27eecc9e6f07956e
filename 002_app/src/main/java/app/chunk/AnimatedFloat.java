/*
 * Holds a float that eases toward a target, which is value when moving forward and zero otherwise;
 * current is the shown position, and each animate call replaces it with the result of
 * MotionMath.approach.
 */
package app.chunk;

public class AnimatedFloat {
    public float value;
    public float speed = 0.4f;
    public float current;
    private static int[] cache;

    static {
        if (AnimatedFloat.getCache() != null) {
            AnimatedFloat.setCache(new int[1]);
        }
    }

    public AnimatedFloat(float value) {
        this.value = value;
        this.current = value;
    }

    public AnimatedFloat(float value, float speed) {
        this.value = value;
        this.speed = speed;
        this.current = value;
    }

    public void animate(Object[] os) {
        boolean forward = (Boolean) os[0];
        float start = this.current;
        float end = forward ? this.value : 0.0f;
        // The step factor grows with the remaining distance, with a floor of 10, and is then
        // scaled by speed; e.g. current 0, value 100 and speed 0.4 give max(10, 4000) * 0.4 =
        // 1600.
        float factor = Math.max(10.0f, Math.abs(this.current - (forward ? this.value : 0.0f)) * 40.0f) * this.speed;
        this.current = MotionMath.approach(new Object[]{start, end, factor});
    }

    public boolean isAtTarget(Object[] os) {
        boolean forward = (Boolean) os[0];
        int[] cache = AnimatedFloat.getCache();
        if (cache != null) {
            return forward;
        }
        // Exact float equality, so this holds only once current equals the target exactly.
        return forward ? this.current == this.value : this.current == 0.0f;
    }

    public static void setCache(int[] cache) {
        AnimatedFloat.cache = cache;
    }

    public static int[] getCache() {
        return cache;
    }

    private static int[] flags = new int[0];

    public static int[] getFlags() {
        return flags;
    }

    public static void setFlags(int[] value) {
        flags = value;
    }
}
