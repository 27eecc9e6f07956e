package unnamed;

/** The unchecked exception that the code catches and passes on unchanged. */
public class ErrorWrapper extends RuntimeException {
}
