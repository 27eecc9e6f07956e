/*
 * Millisecond stopwatch whose lastTime starts at 0, so until reset is called hasElapsed measures
 * from nanoTime's arbitrary origin.
 */
package unnamed;

public class FloatTimer {
    private long lastTime = 0L;

    public boolean hasElapsed(float milliseconds) {
        return currentTime() - lastTime >= milliseconds;
    }

    public void reset() {
        lastTime = currentTime();
    }

    public long currentTime() {
        return System.nanoTime() / 1000000L;
    }
}
