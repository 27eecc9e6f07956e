/*
 * Accumulates nanoseconds across start/stop pairs, gated on FrameTimer.enabled and on whether
 * MappingHolder has mappings. A startNanos of zero marks the watch as not running, and resetTimer
 * lets package code clear both counters.
 */
package unnamed;

import net.minecraft.rU;

public class Stopwatch {

    public long startNanos;
    public long elapsedNanos;
    
    public Stopwatch() {
        super();
        this.startNanos = 0L;
        this.elapsedNanos = 0L;
    }
    
    public void start() {
        rU[] mappings = MappingHolder.getMappings();
        if (mappings == null) {
            if (!FrameTimer.enabled) {
                return;
            }
            // Keeps the first timestamp when start is called twice without a stop in between.
            if (this.startNanos != 0) {
                return;
            }
        } else if (FrameTimer.enabled) {
            return;
        }

       	this.startNanos = System.nanoTime();
    }
    
    public void stop() {
      
        rU[] mappings = MappingHolder.getMappings();
        
        if (!FrameTimer.enabled) {
        	return;
        }
        
        if (mappings != null || this.startNanos != 0L) {
            this.elapsedNanos += System.nanoTime() - this.startNanos;
            // Zeroing here keeps a later stop from adding the same interval again.
            this.startNanos = 0L;
        }
    }
    
    private void reset() {
        this.startNanos = 0L;
        this.elapsedNanos = 0L;
    }
    
    static void resetTimer(Stopwatch stopwatch) {
        stopwatch.reset();
    }
    
}
