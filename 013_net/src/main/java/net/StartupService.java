package net;

/** Start-up work the client does on its own thread: it is ready once started. */
public final class StartupService {
    private static final StartupService INSTANCE = new StartupService();
    private volatile boolean ready;

    public static StartupService getInstance() {
        return INSTANCE;
    }

    public void prepare() {
        ready = false;
    }

    public void start() {
        ready = true;
    }

    public boolean isReady() {
        return ready;
    }
}
