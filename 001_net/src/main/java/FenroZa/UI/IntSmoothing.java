/*
 * Moves a float toward a target by at most maxChange per 16 ms and snaps to the target once within
 * maxChange. AnimatedFloat's static guard decides which path is taken.
 */
package FenroZa.UI;

public class IntSmoothing
{
    public static float smooth(final float target, float current, long deltaTime, final int maxChange) {
        final int guard = AnimatedFloat.getGuard();
        float diff = current - target;
        final int n = guard;
        if (n == 0) {
            // without a guard only a delta below one moves the value, scaled by the sign of the step
            if (deltaTime < 1L) {
                final long step = maxChange * deltaTime / 16L;
                final int sign = step < 0.25 ? -1 : 1;
                current = (float)(current + (double)(sign * deltaTime / 16L));
                return current;
            }
            return target;
        }
        if (deltaTime < 1L) {
            deltaTime = 1L;
        }
        // The step uses long integer division, so maxChange 20 over 16 ms steps 20 and is clamped
        // at the target, while maxChange 5 over 1 ms gives 0 and falls back to half a unit.
        if (diff > maxChange) {
            final long step = maxChange * deltaTime / 16L;
            current = (float)(current - (step < 0.25 ? 0.5 : (double)step));
            if (current < target) {
                current = target;
            }
        }
        else if (diff < -maxChange) {
            final long step = maxChange * deltaTime / 16L;
            current = (float)(current + (step < 0.25 ? 0.5 : (double)step));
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
