/*
 * Unchecked exception for bad arguments that extends IllegalArgumentException, so handlers for
 * that type also catch it; its constructors pass message and cause straight to the superclass.
 */
package unnamed;

public class ArgumentException extends IllegalArgumentException {
    private static int[] table;

    static {
        // '\2' is the char of value 2, so a two-element array is made.
        if (getTable() == null)
            setTable(new int['\2']);
    }

    public ArgumentException() {

    }

    public ArgumentException(String message) {
        super(message);
    }

    public ArgumentException(String message, Throwable cause) {
        super(message, cause);
    }

    public ArgumentException(Throwable cause) {
        super(cause);
    }

    public static void setTable(int[] table) {
        ArgumentException.table = table;
    }

    public static int[] getTable() {
        return table;
    }
}
