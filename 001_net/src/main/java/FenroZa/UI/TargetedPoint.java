/*
 * Smooths a point toward a target that is passed in on each call, using Smoothing.smooth per axis
 * with the milliseconds since the previous move. The constructor and setters store target fields,
 * but neither move method reads them. moveToEased takes its timing and x speed from
 * PositionTracker's shared guard, and it can replace that guard afterwards.
 */
package FenroZa.UI;

import net.minecraft.jx;

public class TargetedPoint
{
    private float targetX;
    private float targetY;
    private float x;
    private float y;
    private long lastUpdate;
    
    public TargetedPoint(final float targetX, final float targetY, final float x, final float y) {
        super();
        this.targetX = targetX;
        this.targetY = targetY;
        this.x = x;
        // lastUpdate is not set here and stays 0, so the first delta equals the full current time
        // in milliseconds.
        this.y = y;
    }
    
    public void moveTo(final float targetX, final float targetY, final int speedX, final int speedY) {
        final long time = System.currentTimeMillis();
        final long delta = time - this.lastUpdate;
        this.lastUpdate = time;
        this.x = Smoothing.smooth(targetX, this.x, delta, (double)speedX);
        this.y = Smoothing.smooth(targetY, this.y, delta, (double)speedY);
    }
    
    public void moveToEased(final float targetX, final float targetY, final int speedX, final int speedY) {
        final int[] guard = PositionTracker.getGuard();
        final long time = System.currentTimeMillis();
        long delta = time - this.lastUpdate;
        final int[] array = guard;
        final int xSpeed;
        if (array != null) {
            // Gaps over 60 ms, including the huge delta on a first call, are treated as 16 ms: a
            // gap of 200 becomes 16, while a gap of 40 is kept.
            if (delta > 60L) {
                delta = 16L;
            }
            this.lastUpdate = time;
            xSpeed = (int)(Math.abs(targetX - this.x) * 0.3f);
        }
        else {
            // without a guard the timestamp is kept and the x speed is the sign of (delta - 60)
            xSpeed = delta < 60L ? -1 : (delta == 60L ? 0 : 1);
        }
        // In both branches the y speed is 30% of the distance, truncated, so 25 units gives 7.
        final int ySpeed = (int)(Math.abs(targetY - this.y) * 0.3f);
        this.x = Smoothing.smooth(targetX, this.x, delta, (double)xSpeed);
        this.y = Smoothing.smooth(targetY, this.y, delta, (double)ySpeed);
        // A non-null result puts a fresh int[4] in place as the guard, and every later guard check
        // in these classes sees it.
        if (jx.aD() != null) {
            PositionTracker.setGuard(new int[4]);
        }
    }
    
    public float getX() {
        return this.x;
    }
    
    public float getY() {
        return this.y;
    }
    
    public void setX(final float x) {
        this.x = x;
    }
    
    public void setY(final float y) {
        this.y = y;
    }
    
    public float getTargetX() {
        return this.targetX;
    }
    
    public void setTargetX(final float targetX) {
        this.targetX = targetX;
    }
    
    public float getTargetY() {
        return this.targetY;
    }
    
    public void setTargetY(final float targetY) {
        this.targetY = targetY;
    }
}
