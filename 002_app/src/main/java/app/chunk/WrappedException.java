// WrappedException: 019's unnamed.WrappedException (a checked failure rethrown unchecked) under the name
// 002's callers import.
package app.chunk;

public class WrappedException extends unnamed.WrappedException {
    public WrappedException(Throwable cause) {
        super(cause);
    }
}
