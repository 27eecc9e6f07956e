package unnamed;

/** The unchecked exception that the client's guarded blocks catch and throw on. */
public class GuiException extends RuntimeException {
}
