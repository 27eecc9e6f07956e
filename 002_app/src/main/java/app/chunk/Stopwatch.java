package app.chunk;

/** A millisecond timer: has the given time passed since the last reset? */
public class Stopwatch {
    private long start = System.currentTimeMillis();

    public boolean hasPassed(double millis) {
        return System.currentTimeMillis() - this.start >= millis;
    }

    public boolean hasPassed(Object[] args) {
        return this.hasPassed(((Number) args[0]).doubleValue());
    }

    public boolean hasFinished(double millis) {
        return this.hasPassed(millis);
    }

    public boolean hasElapsed(double millis) {
        return this.hasPassed(millis);
    }

    public boolean isElapsedSeconds(Object[] args) {
        return this.hasPassed(args);
    }

    public boolean isElapsedSeconds(double millis) {
        return this.hasPassed(millis);
    }

    public void reset() {
        this.start = System.currentTimeMillis();
    }

    public void reset(Object[] args) {
        this.reset();
    }
}
