package renronor;

/** Where the canvas container reports a failure. */
final class ErrorHandler {
    static void log(Throwable e) {
        System.out.println("Game container: " + e);
    }
}
