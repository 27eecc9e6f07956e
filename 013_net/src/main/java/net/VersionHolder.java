/*
 * Immutable event carrying one int version, plus a static state and limit shared by every
 * instance.
 */
package net;

public final class VersionHolder extends Event2 {
    private final int version;

    public VersionHolder(int version) {
        this.version = version;
    }

    public int getVersion() {
        return version;
    }

    private static int state;

    static {
        // State is still 0 when the class loads, so this branch is skipped; state stays 0 and
        // getLimit returns 0x25 until setState changes it.
        if(getState() != 0) {
            setState(0x63);
        }
    }

    public static void setState(int state) {
        VersionHolder.state = state;
    }

    public static int getState() {
        return state;
    }

    public static int getLimit() {
        if(getState() == 0) {
            return 0x25;
        }
        return 0;
    }

}
