/*
 * Unchecked exception for module failures; each constructor passes message and cause to
 * RuntimeException unchanged, so callers need not declare it.
 */
package unnamed;

public class ModuleException extends RuntimeException {
    public ModuleException() {

    }

    public ModuleException(String message) {
        super(message);
    }

    public ModuleException(String message, Throwable cause) {
        super(message, cause);
    }

    public ModuleException(Throwable cause) {
        super(cause);
    }
}
