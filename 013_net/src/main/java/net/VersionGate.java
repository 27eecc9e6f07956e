/*
 * Abstract source of a title, a subtitle and settable lines, plus a static state whose limit is
 * 0x3c only while state is 0.
 */
package net;

public abstract class VersionGate {
    public abstract String[] getLines();
    public abstract String getTitle();
    public abstract String getSubtitle();
    public abstract void setLines(String[] lines);

    private static int state;

    static {
        // State is 0 when the class loads, so this sets it to 0x46, and getLimit then returns 0.
        if(getState() == 0) {
            setState(0x46);
        }
    }

    public static void setState(int state) {
        VersionGate.state = state;
    }

    public static int getState() {
        return state;
    }

    public static int getLimit() {
        if(getState() == 0) {
            return 0x3c;
        }
        return 0;
    }

}
