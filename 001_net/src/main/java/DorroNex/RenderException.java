/*
 * Unchecked exception with an optional detail message and no other state.
 */
package DorroNex;

public class RenderException extends RuntimeException {
    public RenderException() {
    }

    public RenderException(String s) {
        super(s);
    }
}
