package renronor;

/** A stopwatch for the modules and overlays; its static members are the fixed guard values the code reads. */
public class Timer {
    private long last = System.currentTimeMillis();

    public void reset() {
        last = System.currentTimeMillis();
    }

    public long getElapsed() {
        return System.currentTimeMillis() - last;
    }

    /** Whether ms milliseconds have passed since the last reset; with reset, the time starts again when they have. */
    public boolean hasTimePassed(long ms, boolean reset) {
        boolean passed = getElapsed() >= ms;
        if (passed && reset) {
            reset();
        }
        return passed;
    }

    public static int getFlagD() {
        return 1;
    }

    public static int getFlagE() {
        return 0;
    }

    public static int primaryState() {
        return 1;
    }

    public static int secondaryState() {
        return 0;
    }

    public static int controlFlag() {
        return 0;
    }

    public static int secondaryFlag() {
        return 1;
    }
}
