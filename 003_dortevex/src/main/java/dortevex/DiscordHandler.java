package dortevex;

/**
 * The Discord presence: while running, a thread hands the Discord client's callbacks on.
 */
public final class DiscordHandler {
    private volatile boolean running;

    public void start() {
        running = true;
        new DiscordThread(this, "Discord").start();
    }

    public void stop() {
        running = false;
    }

    static boolean isRunning(Object[] args) {
        return ((DiscordHandler) args[0]).running;
    }

    /** The obfuscator's loop guard: 0, so the thread hands the callbacks on once a start. */
    static int getState() {
        return 0;
    }
}
