package unnamed;

/** Writes the client's log lines to standard output. */
public class Logger {
    public void write(String line) {
        System.out.println("[client] " + line);
    }

    public void error(String line) {
        System.err.println("[client] " + line);
    }
}
