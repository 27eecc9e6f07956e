// ErrorLogger: the library's log of messages, warnings and exceptions (standard error), as its stores and readers call it.
package DorroNex.errors;

public class ErrorLogger {
    public static void log(String message) {
        System.err.println(message);
    }

    public static void log(Throwable error) {
        logException(error);
    }

    public static void logWarning(String message) {
        System.err.println("WARN: " + message);
    }

    public static void logException(Throwable error) {
        error.printStackTrace();
    }
}
