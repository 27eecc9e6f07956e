/*
 * Eases a float toward a target through Smoothing, using the milliseconds between update calls.
 */
package FenroZa.UI;

public class SmoothedValue
{
    private float value;
    private long lastUpdate;
    
    /**
     * lastUpdate starts at zero, so the first update sees the whole epoch time as its delta, which
     * Smoothing's guarded path treats as 16 ms.
     */
    public SmoothedValue(final float i) {
        super();
        this.value = i;
    }
    
    public void update(final float targetX, final int maxChange) {
        final long time = System.currentTimeMillis();
        final long delta = time - this.lastUpdate;
        this.lastUpdate = time;
        this.value = Smoothing.smooth(targetX, this.value, delta, maxChange);
    }
    
    public float getValue() {
        return this.value;
    }
    
    public void setValue(final int value) {
        this.value = (float)value;
    }
}
