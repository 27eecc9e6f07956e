package app.chunk;

/** Thrown by {@link HandlerRegistry} when no setting has the given module and name. */
public class LookupError extends RuntimeException {
}
