package app.chunk;

/** An event that a listener can cancel. */
public interface Toggleable {
    boolean isEnabled();

    void setEnabled(boolean value);
}
