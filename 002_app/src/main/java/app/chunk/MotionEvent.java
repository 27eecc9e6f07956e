package app.chunk;

/** A mouse button event: the button and its state (true when released). */
public class MotionEvent implements Marker2 {
    private final int button;
    private final boolean state;

    public MotionEvent(int button, boolean state) {
        this.button = button;
        this.state = state;
    }

    public int getButton(Object[] args) {
        return this.button;
    }

    public int getKeyCode(Object[] args) {
        return -this.button;
    }

    public boolean isState(Object[] args) {
        return this.state;
    }

    public boolean isPressed(Object[] args) {
        return !this.state;
    }

    public boolean isCancelled() {
        return false;
    }

    /** The button, as the listeners that call it a stage read it. */
    public int getStage() {
        return this.button;
    }

    private float x;
    private float z;

    public void setX(float x) {
        this.x = x;
    }

    public void setZ(float z) {
        this.z = z;
    }
}
