/*
 * Unchecked exception that methods may throw without declaring it, with an optional message and
 * cause.
 */
package net;

public class NetException extends RuntimeException {
    public NetException() {
    }

    public NetException(String message) {
        super(message);
    }

    public NetException(String message, Throwable cause) {
        super(message, cause);
    }
}
