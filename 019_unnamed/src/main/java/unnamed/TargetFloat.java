package unnamed;

/** The 3D-render event: the game posts it each frame with the part of a tick gone. */
public class TargetFloat extends TextCache {
    private final float value;

    public TargetFloat(float value) {
        this.value = value;
    }

    public float getValue() {
        return this.value;
    }
}
