/*
 * Millisecond stopwatch built on System.nanoTime, started at construction; hasElapsed and
 * getElapsed measure against lastTime. The static enabled flag is shared by all instances and read
 * by BoxRenderer2.drawBlockBox.
 */
package unnamed;

public class ElapsedTimer {

    private long lastTime = currentTime();
    public static boolean enabled = false;

    public long currentTime() {
        return System.nanoTime() / 1000000;
    }

    public long getLastTime() {
        return lastTime;
    }

    public boolean hasElapsed(long time) {
        return currentTime() - lastTime >= time;
    }

    public void reset() {
        this.lastTime = currentTime();
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public long getElapsed() {
        return currentTime() - lastTime;
    }
}
