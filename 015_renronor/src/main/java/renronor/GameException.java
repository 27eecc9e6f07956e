package renronor;

/** A failure of the canvas game container: its display could not be set up or its game failed. */
public class GameException extends Exception {
    public GameException(String message) {
        super(message);
    }
}
