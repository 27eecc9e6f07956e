package unnamed;

/** The time one part of the game took in the current frame (nanoseconds), which the frame chart reads and resets. */
public class StopWatch {
    public long totalTime;

    public static void resetOf(StopWatch watch) {
        watch.totalTime = 0L;
    }
}
