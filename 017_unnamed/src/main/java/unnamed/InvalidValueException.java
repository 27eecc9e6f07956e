package unnamed;

/** A value that a setting refuses. */
public class InvalidValueException extends IllegalArgumentException {
    public InvalidValueException(String message, Object setting) {
        super(message);
    }
}
