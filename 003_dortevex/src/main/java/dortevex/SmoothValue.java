package dortevex;

/**
 * Utility class for smoothly transitioning numeric values over time.
 */
public class SmoothValue {

    private float value;
    private final float riseSpeed;
    private final float fallSpeed;
    private long lastTime;

    /**
     * Constructs a new SmoothValue with a single smoothing time for both rising and falling.
     *
     * @param start The initial value.
     * @param speed The smoothing time in seconds.
     */
    public SmoothValue(float start, float speed) {
        this(start, speed, speed);
    }

    /**
     * Constructs a new SmoothValue with different smoothing times for rising and falling.
     *
     * @param start     The initial value.
     * @param riseSpeed The smoothing time in seconds used while the value increases.
     * @param fallSpeed The smoothing time in seconds used while the value decreases.
     */
    public SmoothValue(float start, float riseSpeed, float fallSpeed) {
        this.value = start;
        this.riseSpeed = riseSpeed;
        this.fallSpeed = fallSpeed;
        this.lastTime = System.currentTimeMillis();
    }

    /**
     * Retrieves the current value.
     *
     * @return The current smoothed value.
     */
    public float getValue() {
        return value;
    }

    /**
     * Retrieves the smoothing time used while the value rises.
     *
     * @return The rise speed.
     */
    public float getRiseSpeed() {
        return riseSpeed;
    }

    /**
     * Retrieves the smoothing time used while the value falls.
     *
     * @return The fall speed.
     */
    public float getFallSpeed() {
        return fallSpeed;
    }

    /**
     * Retrieves the timestamp of the last update.
     *
     * @return The last update time in milliseconds.
     */
    public long getLastTime() {
        return lastTime;
    }

    /**
     * Updates the value towards the target with smoothing based on elapsed time.
     *
     * @param target The target value to interpolate towards.
     * @return The updated smoothed value.
     */
    public float update(float target) {
        long now = System.currentTimeMillis();
        float currentValue = value;
        // Milliseconds become seconds. The first update measures from construction.
        float dt = (now - lastTime) / 1000f;
        // When the target equals the current value, the rise speed is used.
        float speed = target >= currentValue ? riseSpeed : fallSpeed;
        value = compute(currentValue, target, dt, speed);
        lastTime = now;
        return value;
    }

    /**
     * Computes the interpolated value based on the elapsed time and smoothing time.
     *
     * @param from  The starting value.
     * @param to    The target value.
     * @param dt    The delta time in seconds since the last update.
     * @param speed The smoothing time; once dt reaches it, the target is returned.
     * @return The interpolated value.
     */
    public static float compute(float from, float to, float dt, float speed) {
        // A zero or negative dt (same millisecond, or the clock going back) leaves the value
        // unchanged.
        if (dt <= 0f) return from;
        float diff = to - from;

        // no smoothing possible or needed: jump straight to the target
        if (!(speed > 0f) || !(dt < speed) || !(Math.abs(diff) > 1e-6f)) {
            return to;
        }

        float ratio = speed / dt;
        // For example, speed 0.5 and dt 0.05 give ratio 10, so factor = 0.1 * (4.61 - 1/1.13),
        // about 0.37.
        float factor = dt / speed * (4.61f - (1f / (0.13f + ratio / 10f)));
        factor = MathUtil.clamp(factor, 0f, 1f);
        return from + diff * factor;
    }
}
