package DorroNex;

/** A value that a ValueReader can't read. */
public class ReadException extends Exception {
}
