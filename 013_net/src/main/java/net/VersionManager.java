package net;

/** The protocol version the user chose for the server: 47 (1.8) unless changed. */
public final class VersionManager {
    private static final VersionManager INSTANCE = new VersionManager();
    private volatile int version = 47;

    public static VersionManager getInstance() {
        return INSTANCE;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
