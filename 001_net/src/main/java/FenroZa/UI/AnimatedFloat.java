/*
 * Eases a stored float toward a target over wall-clock time: each update hands the milliseconds
 * since the previous call, plus a step limit that defaults to 20, to IntSmoothing.smooth. A static
 * guard starts at zero, and the class initializer changes it to 38.
 */
package FenroZa.UI;

public class AnimatedFloat
{
    private float value;
    private long lastUpdate;
    private static int guard;
    
    static {
        // On first load the guard is still zero, so checkStatus returns 59 and the guard becomes
        // 38; after that, checkStatus returns 0.
        if (checkStatus() != 0) {
            setGuard(38);
        }
    }
    
    public AnimatedFloat(final int i) {
        super();
        this.value = (float)i;
        this.lastUpdate = System.currentTimeMillis();
    }
    
    public void update(final float targetX) {
        final long time = System.currentTimeMillis();
        final long delta = time - this.lastUpdate;
        this.lastUpdate = time;
        this.value = IntSmoothing.smooth(targetX, this.value, delta, 20);
    }
    
    public void update(final float targetX, final int maxChange) {
        final long time = System.currentTimeMillis();
        final long delta = time - this.lastUpdate;
        this.lastUpdate = time;
        this.value = IntSmoothing.smooth(targetX, this.value, delta, maxChange);
    }
    
    public float getValue() {
        // The value is truncated toward zero before it is widened back to float, so 2.7 reads as
        // 2.0 and -2.7 reads as -2.0.
        return (int)this.value;
    }
    
    public void setValue(final float value) {
        this.value = value;
    }

    public static void setGuard(int guard) {
        AnimatedFloat.guard = guard;
    }

    public static int getGuard() {
        return guard;
    }
    
    public static int checkStatus() {
        final int getGuard = getGuard();
        int checkStatus = 0;
        if (getGuard == 0) {
            checkStatus = 59;
        }
        return checkStatus;
    }
}
