package unnamed;

/** The key event: the game posts the code of each key pressed. */
public class IntValue extends TextCache {
    private final int value;

    public IntValue(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
