package net;

/** Remembers the screen the client last opened, so a key can open it again. */
public final class ScreenManager {
    private Object lastScreen;

    public Object getLastScreen() {
        return lastScreen;
    }

    public void setLastScreen(Object screen) {
        lastScreen = screen;
    }
}
