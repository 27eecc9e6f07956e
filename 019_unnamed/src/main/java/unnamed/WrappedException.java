/*
 * Unchecked exception carrying a message, a cause, or both, each passed straight to
 * RuntimeException.
 */
package unnamed;

public class WrappedException extends RuntimeException {
    private static final long serialVersionUID = -2912559384646531479L;

    public WrappedException(String string) {
        super(string);
    }

    public WrappedException(Throwable cause) {
        super(cause);
    }

    public WrappedException(String string, Throwable cause) {
        super(string, cause);
    }
}
