/*
 * Unchecked exception carrying only an optional detail message, nothing else.
 */
package DorroNex;

public class ResourceException extends RuntimeException {
    public ResourceException() {
    }

    public ResourceException(String s) {
        super(s);
    }
}
