package app.chunk;

/** A key event: the LWJGL key code and whether it went down. */
public class Config implements Marker2 {
    private final int key;
    private final boolean pressed;

    public Config(int key, boolean pressed) {
        this.key = key;
        this.pressed = pressed;
    }

    public int getKey(Object[] args) {
        return this.key;
    }

    public int getIndex(Object[] args) {
        return this.key;
    }

    public boolean isPressed(Object[] args) {
        return this.pressed;
    }

    public boolean isEnabled2(Object[] args) {
        return this.pressed;
    }
}
