package unnamed;

/** A number outside its setting's range. */
public class CodecFailureException extends InvalidValueException {
    public CodecFailureException(String message, Object setting) {
        super(message, setting);
    }
}
