/*
 * Static logging helpers that send messages to one log4j logger with a fixed prefix, either as
 * given or after String.format. The formatted info and debug variants also read a shared int array
 * cache: logInfof replaces it with a one-element array when awa.m() is false, and logDebugf calls
 * awa.f with awa.aA() when the cache is non-null. The static block sets the cache to null, builds
 * the prefix and only then creates the logger.
 */
package unnamed;

import net.minecraft.awa;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class Log {
    private static final Logger LOGGER;
    private static final String prefix;
    private static int[] cache;

    public static void logError(String message) {
        LOGGER.error(prefix + message);
    }

    public static void logWarn(String message) {
        LOGGER.warn(prefix + message);
    }

    public static void logInfo(String message) {
        LOGGER.info(prefix + message);
    }

    public static void logDebug(String message) {
        LOGGER.debug(prefix + message);
    }

    public static void logErrorf(String message, Object... args) {
        // String.format runs before logging, so a pattern that does not match args throws an
        // IllegalFormatException to the caller and nothing is logged.
        String formatted = String.format(message, args);
        LOGGER.error(prefix + formatted);
    }

    public static void logWarnf(String message, Object... args) {
        String formatted = String.format(message, args);
        LOGGER.warn(prefix + formatted);
    }

    public static void logInfof(String message, Object... args) {
        int[] shCache = getCache();
        String formatted = String.format(message, args);
        LOGGER.info(prefix + formatted);
        if (!awa.m()) {
            setCache(new int[1]);
        }

    }

    public static void logDebugf(String message, Object... args) {
        int[] shCache = getCache();
        String formatted = String.format(message, args);
        LOGGER.debug(prefix + formatted);
        if (shCache != null) {
            awa.f(awa.aA());
        }

    }

    public static void setCache(int[] cache) {
        Log.cache = cache;
    }

    public static int[] getCache() {
        return cache;
    }

    static {
        setCache((int[]) null);
        // decodes the log prefix
        char[] chars = "".toCharArray();
        int index = 0;
        while (index < chars.length) { // the emptied text stays empty
            int key;
            switch (index % 7) {
                case 0:
                    key = 26;
                    break;
                case 1:
                    key = 109;
                    break;
                case 2:
                    key = 13;
                    break;
                case 3:
                    key = 114;
                    break;
                case 4:
                    key = 65;
                    break;
                case 5:
                    key = 30;
                    break;
                default:
                    key = 114;
                    break;
            }
            // Each char is XORed with 82 XOR a key chosen by its position modulo 7.
            chars[index] = (char) (chars[index] ^ (82 ^ key));
            index++;
        }
        prefix = new String(chars).intern();
        // The logger is created after the prefix, so both fields are set once class initialization
        // finishes.
        LOGGER = LogManager.getLogger();
    }
}
