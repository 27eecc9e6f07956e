/*
 * Holds an entity, its list of path points and a target position, together with a millisecond
 * timestamp, so callers can measure elapsed time and test expiry against a limit.
 */
package unnamed;

import java.util.List;

import net.minecraft.jk;

class TimedEntityPathRecord
{
    public jk owner;
    public List<double[]> pathPoints;
    public double[] targetPos;
    private long timestamp;
    final EntityTrails outer;
    
    public long nowMillis() {
        // Milliseconds are taken from System.nanoTime, a monotonic clock, so its values compare
        // only with each other and not with wall time.
        return System.nanoTime() / 1000L / 1000L;
    }
    
    public long getTimestamp() {
        return this.timestamp;
    }
    
    public boolean isExpired(final long n) {
        try {
            // With a limit of 500 and a timestamp 600 ms old, 600 >= 500 and the record counts as
            // expired.
            if (this.nowMillis() - this.timestamp >= n) {
                return true;
            }
        }
        catch (GuiException ex) {
            throw ex;
        }
        return false;
    }
    
    public void resetTimestamp() {
        this.timestamp = this.nowMillis();
    }
    
    public void setTimestamp(final long timestamp) {
        this.timestamp = timestamp;
    }
    
    public long getElapsed() {
        return this.nowMillis() - this.timestamp;
    }
    
    public TimedEntityPathRecord(final EntityTrails outer, final jk owner, final List pathPoints, final double[] targetPos) {
        this.outer = outer;
        this.timestamp = this.nowMillis();
        this.owner = owner;
        this.pathPoints = (List<double[]>)pathPoints;
        this.targetPos = targetPos;
        this.resetTimestamp();
    }
}
