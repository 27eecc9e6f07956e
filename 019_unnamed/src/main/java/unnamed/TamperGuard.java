package unnamed;

/**
 * One of the client's tamper and licence checks, which ModuleRegistry2 holds and runs as the client starts. Their
 * logic and data (the licence list and its server, versions, dates, signatures) are not in this part: each refuses.
 */
public abstract class TamperGuard {
    private static boolean active = true;

    public static boolean isActive() {
        return active;
    }

    public static void setActive(boolean value) {
        active = value;
    }

    public void verify() {
        throw new SecurityException(getClass().getSimpleName() + " refused");
    }
}
