package unnamed;

/** Measures the time since it was last reset, in milliseconds. */
public class Timer {
    private long last = System.currentTimeMillis();

    public boolean hasReached(double millis) {
        return System.currentTimeMillis() - last >= millis;
    }

    public boolean hasElapsed(double millis) {
        return hasReached(millis);
    }

    public void reset() {
        last = System.currentTimeMillis();
    }
}
