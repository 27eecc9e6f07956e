package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The client's log: each line a title, a level and a message, printed and kept from start() on. */
public class ModLogger {
    private static final ModLogger instance = new ModLogger();
    private final List<String> lines = new ArrayList<>();
    private long started;

    public static ModLogger getInstance() {
        return instance;
    }

    public static ModLogger getLogger() {
        return instance;
    }

    public void start() {
        started = System.currentTimeMillis();
        lines.clear();
    }

    public void log(String title, LogLevel level, String message) {
        String line = "[" + (System.currentTimeMillis() - started) + "] " + level + " " + title + " " + message;
        lines.add(line);
        System.out.println(line);
    }

}
