package dortevex;

/**
 * Measures the time since it was made or last reset. Its static members are the obfuscator's flow
 * guards, null so that the plain path runs.
 */
public class Timer {
    private long last = System.currentTimeMillis();

    public boolean hasElapsed(long milliseconds) {
        return System.currentTimeMillis() - last >= milliseconds;
    }

    public boolean hasPassed(double milliseconds) {
        return System.currentTimeMillis() - last >= milliseconds;
    }

    public boolean hasTimeElapsed(long milliseconds) {
        return hasElapsed(milliseconds);
    }

    public boolean hasReached(long milliseconds) {
        return hasElapsed(milliseconds);
    }

    public long getElapsed() {
        return System.currentTimeMillis() - last;
    }

    public void reset() {
        last = System.currentTimeMillis();
    }

    public static String getMarker() {
        return null;
    }

    public static String getLabel() {
        return null;
    }

    public static String getKey() {
        return null;
    }

    public static String getState() {
        return null;
    }

    public static void createTag() {
    }
}
