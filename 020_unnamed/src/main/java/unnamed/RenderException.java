package unnamed;

/** The unchecked exception that the client's guarded drawing and lookup blocks catch and throw on. */
public class RenderException extends RuntimeException {
}
