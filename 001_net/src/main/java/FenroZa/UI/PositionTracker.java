/*
 * Follows a target point by passing each axis to Smoothing.smooth, with a speed proportional to
 * the remaining distance and the milliseconds since the last call. Also owns a static int array
 * guard. ClampedPoint and TargetedPoint read this guard to choose between easing and jumping, and
 * TargetedPoint can replace it.
 */
package FenroZa.UI;

public class PositionTracker
{
    private float x;
    private float y;
    private long lastUpdate;
    private static int[] guard;
    
    static {
        // The field starts out null, so the first class load always installs an int[3].
        if (getGuard() == null) {
            setGuard(new int[3]);
        }
    }
    
    public PositionTracker(final float x, final float y) {
        super();
        this.x = x;
        this.y = y;
        this.lastUpdate = System.currentTimeMillis();
    }
    
    public void track(final float targetX, final float targetY, final int i, final int i2) {
        final long time = System.currentTimeMillis();
        final long delta = time - this.lastUpdate;
        this.lastUpdate = time;
        // The speed is 51% of the distance, truncated: a distance of 10 units gives 5, and
        // anything under about 1.97 units gives 0.
        final int xSpeed = (int)(Math.abs(targetX - this.x) * 0.51f);
        final int ySpeed = (int)(Math.abs(targetY - this.y) * 0.51f);
        this.x = Smoothing.smooth(targetX, this.x, delta, (double)xSpeed);
        this.y = Smoothing.smooth(targetY, this.y, delta, (double)ySpeed);
    }
    
    public void trackScaled(final float targetX, final float targetY, final double speed) {
        final int[] guard = getGuard();
        final long time = System.currentTimeMillis();
        final int[] array = guard;
        final long delta = time - this.lastUpdate;
        // The timestamp advances even when a null guard makes the call return below without moving
        // the point.
        this.lastUpdate = time;
        double xSpeed = 0.0;
        double ySpeed = 0.0;
        if (array == null) {
            return;
        }
        // a speed of zero snaps straight to the target
        if (speed != 0.0) {
            // This works out to distance times 0.035 times speed: 100 units at speed 5 gives 17.5.
            xSpeed = Math.abs(targetX - this.x) * 0.35f / (10.0 / speed);
            ySpeed = Math.abs(targetY - this.y) * 0.35f / (10.0 / speed);
        }
        this.x = Smoothing.smooth(targetX, this.x, delta, xSpeed);
        this.y = Smoothing.smooth(targetY, this.y, delta, ySpeed);
    }
    
    public float getX() {
        return this.x;
    }
    
    public void setX(final float x) {
        this.x = x;
    }
    
    public float getY() {
        return this.y;
    }
    
    public void setY(final float y) {
        this.y = y;
    }

    public static void setGuard(int[] guard) {
        PositionTracker.guard = guard;
    }

    public static int[] getGuard() {
        return guard;
    }
}
