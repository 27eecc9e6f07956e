package DorroNex;

/** Thrown by the shape loader's guards; its handlers pass it on unchanged. */
public class GuardException extends RuntimeException {
}
