/*
 * An IllegalArgumentException that also carries the setting that refused the value, which
 * getSetting returns.
 */
package unnamed;

/** A value that a setting refuses. */
public class InvalidValueException extends IllegalArgumentException {
    private final Object setting;

    public InvalidValueException(String message, Object setting) {
        super(message);
        this.setting = setting;
    }

    public Object getSetting() {
        return setting;
    }
}
