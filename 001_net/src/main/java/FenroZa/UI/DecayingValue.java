/*
 * Holds a float eased toward a target through Smoothing, either by real elapsed time or by a fixed
 * 16 ms frame.
 */
package FenroZa.UI;

public class DecayingValue
{
    private float value;
    private long lastUpdate;
    
    public DecayingValue(final int i) {
        super();
        this.value = (float)i;
        this.lastUpdate = System.currentTimeMillis();
    }
    
    /**
     * With a fixed 16 ms and maxChange 5, each call moves exactly 5, snaps once within 5, and cuts
     * the result to a whole number.
     */
    public void approach(final int targetX) {
        this.value = (float)(int)Smoothing.smooth((float)targetX, this.value, 16L, 5.0);
    }
    
    public void update(final float targetX, final double maxChange) {
        final long time = System.currentTimeMillis();
        final long delta = time - this.lastUpdate;
        this.lastUpdate = time;
        this.value = Smoothing.smooth(targetX, this.value, delta, maxChange);
    }
    
    public float getValue() {
        return this.value;
    }
    
    public void setValue(final float value) {
        this.value = value;
    }
}
