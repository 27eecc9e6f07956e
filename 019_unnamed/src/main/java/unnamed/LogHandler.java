package unnamed;

import java.util.logging.Level;

/** Where the bus and its helpers write their log lines. */
public interface LogHandler {
    void log(Level level, String message);

    void log(Level level, String message, Throwable error);
}
