package net;

/** The game side of the protocol chooser: the protocol version to speak, kept in the client's VersionManager. */
public final class GameAccess {
    private static final GameAccess INSTANCE = new GameAccess();
    public final VersionManager settings = VersionManager.getInstance();

    public static GameAccess getInstance() {
        return INSTANCE;
    }

    public void setVersion(int version) {
        settings.setVersion(version);
    }

    // The names VersionList reads and sets the version under.
    public int getProtocolVersion() {
        return settings.getVersion();
    }

    public void setProtocolVersion(int version) {
        settings.setVersion(version);
    }
}
