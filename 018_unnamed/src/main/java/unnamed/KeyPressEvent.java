package unnamed;

/** Posted by the game for each key pressed in game, with the key's code. */
public class KeyPressEvent {
    public final int value;

    public KeyPressEvent(int value) {
        this.value = value;
    }
}
