package DorroNex;

/** Thrown through the obfuscator's control-flow guards; the callers only rethrow it. */
public class FlowException extends RuntimeException {
}
