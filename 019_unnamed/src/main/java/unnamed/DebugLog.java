package unnamed;

/** The field readers' debug log: the client's log. */
public class DebugLog {
    public static void log(String message) {
        Client.log(message);
    }
}
