package dortevex;

/**
 * A count of something that happens while a frame is made; the frame-time overlay samples it each
 * frame, and update starts it again from nothing.
 */
public class Counter {
    public long value;

    /** Starts the counter (args[0]) again for the next frame. */
    static void update(Object[] args) {
        ((Counter) args[0]).value = 0;
    }
}
