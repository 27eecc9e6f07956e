/*
 * A checked exception with the usual message and cause constructors, plus one static int array
 * shared by every instance and caller.
 */
package unnamed;

public class MappedException extends Exception {

    private static int[] state;

    static {
        // The field is still null when the class initializes, so this sets a five-element zero
        // array; setState can later swap it for every user.
        if (getState() == null) {
            setState(new int[5]);
        }
    }

	public MappedException() { }

    public MappedException(String message) {
        super(message);
    }

    public MappedException(String message, Throwable cause) {
        super(message, cause);
    }

    public MappedException(Throwable cause) {
        super(cause);
    }

    protected MappedException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }

    public static void setState(int[] state) {
        MappedException.state = state;
    }

    public static int[] getState() {
        return state;
    }

}
