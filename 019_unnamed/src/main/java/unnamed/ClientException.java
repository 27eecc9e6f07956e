package unnamed;

/** An error that the client's commands and modules pass on. */
public class ClientException extends RuntimeException {
}
