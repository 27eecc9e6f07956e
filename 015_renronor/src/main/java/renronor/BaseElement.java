package renronor;

/** The base of the client's events: each can be cancelled (enabled = cancelled) by a handler. */
public class BaseElement {
    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** The tamper marker: none is set. */
    public static String getMarker() {
        return null;
    }
}
