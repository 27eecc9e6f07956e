/*
 * Static logging front end over one Log4j logger. Each method puts an entry of the messages table
 * in front of the text and passes the result to the matching level. The overloads that take args
 * first build the text with String.format. The static block assigns messages before prefix reads
 * it and creates the logger last.
 */
package net;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class GameLog {
    /**
     * Created by LogManager.getLogger() with no name, so Log4j names it after the calling class,
     * GameLog.
     */
    private static final Logger logger;
    
    private static final String[] messages;
    
    /**
     * Holds messages[1], the same entry that most methods read straight from the table.
     */
    private static final String prefix;

    static {
        String[] decoded = new String[2]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
        int count = 0;
        String packed = "";
        int packedLength = packed.length();
        int segmentLength = 10;
        int pos = -1;
        // The body runs only while packedLength is above zero; after the first segment it stops
        // unless more packed text follows.
        while (packedLength > 0) {
            pos++;
            char[] chars = packed.substring(pos, pos + segmentLength).toCharArray();
            for (int idx = 0; idx < chars.length; idx++) {
                int mask;
                switch (idx % 7) {
                    case 0:
                        mask = 120;
                        break;
                    case 1:
                        mask = 42;
                        break;
                    case 2:
                        mask = 62;
                        break;
                    case 3:
                        mask = 86;
                        break;
                    case 4:
                        mask = 55;
                        break;
                    case 5:
                        mask = 67;
                        break;
                    default:
                        mask = 102;
                        break;
                }
                chars[idx] = (char) (chars[idx] ^ (55 ^ mask));
            }
            decoded[count++] = new String(chars).intern();
            if ((pos += segmentLength) < packedLength) {
                segmentLength = packed.charAt(pos);
                continue;
            }
            break;
        }
        messages = decoded;
        // This must follow the assignment of messages, because reading the table before then would
        // throw NullPointerException.
        prefix = GameLog.messages[1];
        logger = LogManager.getLogger();
    }

    /**
     * A null message is appended as the text null, following the rules of string concatenation.
     */
    public static void logError(String message) {
        GameLog.logger.error(String.valueOf(GameLog.messages[1]) + message);
    }

    public static void logWarn(String message) {
        GameLog.logger.warn(String.valueOf(GameLog.messages[1]) + message);
    }

    public static void logInfo(String message) {
        GameLog.logger.info(String.valueOf(GameLog.messages[1]) + message);
    }

    public static void logDebug(String message) {
        GameLog.logger.debug(String.valueOf(GameLog.messages[1]) + message);
    }

    /**
     * Seven of the eight methods put messages[1] in front; this one uses messages[0].
     */
    public static void logError(String format, Object[] args) {
        // The format is expanded before logging, so a bad format throws IllegalFormatException and
        // nothing is logged; String.format uses the default locale.
        String message = String.format(format, args);
        GameLog.logger.error(String.valueOf(GameLog.messages[0]) + message);
    }

    public static void logWarn(String format, Object[] args) {
        String message = String.format(format, args);
        GameLog.logger.warn(String.valueOf(GameLog.messages[1]) + message);
    }

    public static void logInfo(String format, Object[] args) {
        String message = String.format(format, args);
        GameLog.logger.info(String.valueOf(GameLog.messages[1]) + message);
    }

    /**
     * String.format runs even when debug is disabled, because the logger checks the level only
     * after the text is built.
     */
    public static void logDebug(String format, Object[] args) {
        String message = String.format(format, args);
        GameLog.logger.debug(String.valueOf(GameLog.messages[1]) + message);
    }
}
