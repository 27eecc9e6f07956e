/*
 * Forwards messages and warnings unchanged to Checks' log and warn.
 */
package dortevex;

/**
 * The reflection helpers' log.
 */
public final class Log {
    public static void print(String message) {
        Checks.log(message);
    }

    public static void warn(String message) {
        Checks.warn(message);
    }
}
