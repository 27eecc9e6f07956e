// WrappedException: 019's unnamed.WrappedException (a checked failure rethrown unchecked) under the name
// 002's callers import.
package runtime;

public class WrappedException extends unnamed.WrappedException {
    public WrappedException(Throwable cause) {
        super(cause);
    }
}
