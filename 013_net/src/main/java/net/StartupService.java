package net;

/** Start-up work the client does on its own thread (the first commit holds none of it). */
public final class StartupService {
    private static final StartupService INSTANCE = new StartupService();

    public static StartupService getInstance() {
        return INSTANCE;
    }

    public void prepare() {
    }

    public void start() {
    }
}
