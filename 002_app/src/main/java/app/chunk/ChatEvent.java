package app.chunk;

/** A message from the chat server: its kind and its text. */
public class ChatEvent implements Marker2 {
    private final String message;
    private final String content;

    public ChatEvent(String message, String content) {
        this.message = message;
        this.content = content;
    }

    public String getMessage(Object[] args) {
        return message;
    }

    public String getContent(Object[] args) {
        return content;
    }

    private static String[] strings;

    /** Flow state the obfuscated callers branch on; null in normal operation. */
    public static String[] getStrings() {
        return strings;
    }

    public static void reset(String[] value) {
        strings = value;
    }
}
