/*
 * Moves a float toward a target by maxChange per 16 ms of elapsed time and snaps to the target
 * once within maxChange. In the guarded path the value is clamped so it never passes the target.
 * PositionTracker's static guard chooses between this clamped path and an unclamped one.
 */
package FenroZa.UI;

public class Smoothing
{
    public static float smooth(final float target, float current, long deltaTime, final double maxChange) {
        final int[] guard = PositionTracker.getGuard();
        float diff = current - target;
        final int[] array = guard;
        if (array == null) {
            // without a guard the delta is not clamped and only a delta below one moves the value
            if (deltaTime < 1L) {
                current += maxChange * deltaTime / 16.0 / 0.5;
                return current;
            }
            return target;
        }
        if (deltaTime < 1L) {
            deltaTime = 1L;
        }
        // a long pause counts as a single frame
        if (deltaTime > 1000L) {
            deltaTime = 16L;
        }
        if (diff > maxChange) {
            double step = maxChange * deltaTime / 16.0;
            // The half-unit floor means a maxChange of zero still moves 0.5 per call; with
            // maxChange 8 over 32 ms the step is 16.
            if (step < 0.5) {
                step = 0.5;
            }
            current -= step;
            if (current < target) {
                current = target;
            }
        }
        else if (diff < -maxChange) {
            double step = maxChange * deltaTime / 16.0;
            if (step < 0.5) {
                step = 0.5;
            }
            current += step;
            if (current > target) {
                current = target;
            }
        }
        else {
            current = target;
        }
        return current;
    }
}
