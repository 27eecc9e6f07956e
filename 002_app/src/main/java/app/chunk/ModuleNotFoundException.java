package app.chunk;

/** Thrown by {@link ModuleManager} when no module has the given class or name. */
public class ModuleNotFoundException extends RuntimeException {
}
