/*
 * Moves a point toward a target on each axis at a fixed rate per elapsed millisecond, and snaps to
 * the target once it is within the step threshold. Whether the point eases or jumps depends on the
 * static guard array shared through PositionTracker. minX and minY are only stored and returned.
 */
package FenroZa.UI;

public class ClampedPoint
{
    private float minX;
    private float minY;
    private float x;
    private float y;
    private long lastUpdate;
    
    public ClampedPoint(final float minX, final float minY, final float x, final float y) {
        super();
        this.minX = minX;
        this.minY = minY;
        this.y = y;
        this.x = x;
        this.lastUpdate = System.currentTimeMillis();
    }
    
    public void moveTowards(final float targetX, final float targetY, final int i) {
        // Reading the guard loads PositionTracker, whose initializer sets the guard to a non-null
        // int[3].
        final int[] guard = PositionTracker.getGuard();
        final long time = System.currentTimeMillis();
        final int[] array = guard;
        final long delta = time - this.lastUpdate;
        this.lastUpdate = time;
        // without a guard the point jumps straight to the target
        if (array != null) {
            // Example with target 0, i of 4 and calls 16 ms apart: x goes from 10 to 6, then to 2,
            // and then it is within 4 of the target, so it snaps to 0.
            if (this.x - targetX > i) {
                // This is float division, so i 4 and delta 10 move 2.5. A zero delta does not
                // move the point.
                this.x -= i * delta / 16.0f;
            }
            else if (this.x - targetX < -i) {
                this.x += i * delta / 16.0f;
            }
            else {
                this.x = targetX;
            }
        }
        else {
            this.x = targetX;
        }
        if (array != null) {
            if (this.y - targetY > i) {
                // The y axis follows the same threshold and step size as x.
                this.y -= i * delta / 16.0f;
            }
            else if (this.y - targetY < -i) {
                this.y += i * delta / 16.0f;
            }
            else {
                this.y = targetY;
            }
        }
        else {
            this.y = targetY;
        }
    }
    
    public float getMinX() {
        return this.minX;
    }
    
    public float getMinY() {
        return this.minY;
    }
    
    public float getX() {
        return this.x;
    }
    
    public float getY() {
        return this.y;
    }
}
