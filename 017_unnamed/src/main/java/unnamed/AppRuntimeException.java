package unnamed;

/** A config file that could not be read or written. */
public class AppRuntimeException extends RuntimeException {
    public AppRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
