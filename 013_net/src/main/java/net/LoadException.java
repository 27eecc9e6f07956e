/*
 * Checked exception for load failures, optionally wrapping the underlying cause.
 */
package net;

public class LoadException extends Exception {
    public LoadException(String message, Throwable cause) {
        super(message, cause);
    }

    public LoadException(String message) {
        super(message);
    }
}
