/*
 * Tracks a float that eases toward targets over wall-clock time, with separate smoothing times for
 * rising and falling. Each smoothTowards call measures the milliseconds since the previous update
 * and picks min when the target is at or above the value, max otherwise. It passes the elapsed
 * seconds to smoothDamp, then stores the result and the timestamp; smoothTowardsWithBounds
 * replaces both times first.
 */
package net;

public class SmoothedValue {

    private float value;

    private float min;

    private float max;

    private long lastUpdate;

    public SmoothedValue(float value, float bound) {
        // One bound serves as both the rising and falling time.
        this(value, bound, bound);
    }

    public SmoothedValue(float value, float min, float max) {
        this.value = value;
        this.min = min;
        this.max = max;
        this.lastUpdate = System.currentTimeMillis();
    }

    public float getValue() {
        return this.value;
    }

    public float getMin() {
        return this.min;
    }

    public float getMax() {
        return this.max;
    }

    public long getLastUpdate() {
        return this.lastUpdate;
    }

    public float smoothTowardsWithBounds(float target, float min, float max) {
        this.min = min;
        this.max = max;
        return this.smoothTowards(target);
    }

    public float smoothTowards(float target) {
        long now = System.currentTimeMillis();
        long dt = now - this.lastUpdate;
        // min is the smoothing time used while rising, max while falling
        float bounds = target >= this.value ? this.min : this.max;
        // Elapsed milliseconds become seconds, so 250 ms is 0.25.
        float newValue = smoothDamp(this.value, target, (float) dt / 1000.0F, bounds);
        this.value = newValue;
        this.lastUpdate = now;
        return newValue;
    }

    // Eases value toward target; a step of maxTime or more jumps straight to it.
    public static float smoothDamp(float value, float target, float deltaTime, float maxTime) {
        // Two calls within the same millisecond give zero elapsed time, leaving the value
        // unchanged.
        if (deltaTime <= 0.0F) {
            return value;
        } else {
            float delta = target - value;
            if (!(maxTime > 0.0F) || !(deltaTime < maxTime)) {
                return target;
            } else if (Math.abs(delta) > 1.0E-6F) {
                float scale = deltaTime / maxTime;
                // With deltaTime 0.1 and maxTime 1, smooth is 4.61 - 1/1.13 ≈ 3.725, so moving
                // from 0 toward 10 yields about 3.7; the clamp keeps the fraction within 0 to 1,
                // so it never overshoots.
                float smooth = 4.61F - 1.0F / (0.13F + maxTime / deltaTime / 10.0F);
                return value + delta * MathUtil.clamp(scale * smooth, 0.0F, 1.0F);
            } else {
                // Gaps of 1e-6 or less snap exactly to the target.
                return target;
            }
        }
    }
}
