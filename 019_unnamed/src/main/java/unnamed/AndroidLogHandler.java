/*
 * Forwards java.util.logging levels and messages to Android's Log.println under one fixed tag. A
 * static initializer decides once, at class load, whether a named class can be loaded, and
 * isAvailable exposes that answer. Each log call first turns its Level into an Android priority
 * with toAndroidPriority, whose mapping changes with Block.isFlagged.
 */
package unnamed;

import android.util.Log;

import java.util.logging.Level;

/**
 * Handler that publishes to Android's logcat logging system.
 */
public class AndroidLogHandler implements LogHandler {
    private final String tag;
    /**
     * Set only by the static initializer, and false when Class.forName throws
     * ClassNotFoundException.
     */
    static final boolean available;
    public static boolean isAvailable() {
        return available;
    }

    public AndroidLogHandler(final String tag) {
        this.tag = tag;
    }

    @Override
    public void log(final Level level, final String message) {
        // Level.OFF messages are dropped; otherwise OFF's Integer.MAX_VALUE intValue would map to
        // the top priority.
        if (level != Level.OFF) {
            Log.println(this.toAndroidPriority(level), this.tag, message);
        }
    }

    @Override
    public void log(final Level level, final String s, final Throwable t) {
        if (level != Level.OFF) {
            // The stack trace goes after a newline in the same message, so message and trace form
            // one logcat entry.
            Log.println(this.toAndroidPriority(level), this.tag, s + "\n" + Log.getStackTraceString(t));
        }
    }

    /**
     * When not flagged the bands are: below 500 gives 2, below 800 gives 3, below 900 gives 4,
     * below 1000 gives 5, else 6. When flagged, below 800 gives 5, else 6. Example: INFO (800)
     * gives 4 unflagged and 6 flagged.
     */
    protected int toAndroidPriority(final Level level) {
        final boolean flag = Block.isFlagged();
        final int intValue = level.intValue();
        int threshold = 800;
        if (!flag) {
            if (intValue < 800) {
                if (intValue < 500) {
                    return 2;
                }
                return 3;
            }
            if (intValue < 900) {
                return 4;
            }
            threshold = 1000;
        }
        if (intValue < threshold) {
            return 5;
        }
        return 6;
    }

    static {
        final char[] encodedChars = "".toCharArray();
        // Each char is XORed with 81 XOR a key chosen by its index mod 7, so the seven keys repeat
        // along the name.
        for (int decodeIndex = 0; decodeIndex < encodedChars.length; decodeIndex++) {
            int key;
            switch (decodeIndex % 7) {
                case 0:
                    key = 44;
                    break;
                case 1:
                    key = 18;
                    break;
                case 2:
                    key = 54;
                    break;
                case 3:
                    key = 60;
                    break;
                case 4:
                    key = 14;
                    break;
                case 5:
                    key = 44;
                    break;
                default:
                    key = 2;
                    break;
            }
            encodedChars[decodeIndex] = (char) (encodedChars[decodeIndex] ^ (81 ^ key));
        }
        final String className = new String(encodedChars).intern();
        boolean available1 = false;
        try {
            available1 = Class.forName(className) != null;
        } catch (ClassNotFoundException ex) {
            // class missing: handler stays unavailable
        }
        available = available1;
    }
}
