/*
 * Byte constants for five modes, from NONE at 0 to FOURTH at 4.
 */
package unnamed;

public class ModeConstants {
    public static final byte NONE = 0;
    public static final byte FIRST = 1;
    public static final byte SECOND = 2;
    public static final byte THIRD = 3;
    public static final byte FOURTH = 4;
}
