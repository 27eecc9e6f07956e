package unnamed;

/** Thrown when a config value can't be read into, or written from, its type. */
public class AdapterException extends MappedException {
    public AdapterException() {
    }

    public AdapterException(String message) {
        super(message);
    }

    public AdapterException(String message, Throwable cause) {
        super(message, cause);
    }

    public AdapterException(Throwable cause) {
        super(cause);
    }
}
