/*
 * Assembles a chat message from styled segments appended to a root component. Each setText first
 * flushes the current segment with its style into root, then starts a fresh segment and style, and
 * the style setters change only that current style. build flushes once more and wraps root in a
 * ChatMessage.
 */
package unnamed;

import net.minecraft.a1;
import net.minecraft.ig;
import net.minecraft.ln;

public class MessageBuilder {

    private static final String prefix = decode("", 122);
    private static final ln defaultColor = ln.WHITE;

    private final ig root = new ig("");
    private boolean enabled = false;

    private a1 style = new a1();
    private ig segment = new ig("");

    /**
     * With serverPrefix, a nested builder with no prefix renders the prefix text, and its
     * component is appended to root before any segment.
     */
    public MessageBuilder(boolean serverPrefix, boolean enabled) {
        if (serverPrefix) {
            root.a(ChatMessage.getComponent(
                    new MessageBuilder(false, false)
                            .setText(ln.AQUA + prefix)
                            .setColor(ln.RED)
                            .build()));
        }
        this.enabled = enabled;
    }

    public MessageBuilder() {
    }

    /**
     * The first call also flushes the initial empty segment, so root always receives it ahead of
     * the caller's text.
     */
    public MessageBuilder setText(String text) {
        flush();
        segment = new ig(text);
        style = new a1();
        // When enabled, every new segment starts with defaultColor, and later setter calls change
        // that same style.
        if (enabled) setColor(defaultColor);
        return this;
    }

    public MessageBuilder setColor(ln color) {
        style.a(color);
        return this;
    }

    public MessageBuilder setBold() {
        style.e(true);
        return this;
    }

    public MessageBuilder setItalic() {
        style.d(true);
        return this;
    }

    public MessageBuilder setUnderlined() {
        style.c(true);
        return this;
    }

    public MessageBuilder setStrikethrough() {
        style.a(true);
        return this;
    }

    /**
     * The last segment is flushed here because otherwise only setText flushes, so the text from
     * the final setText would be lost.
     */
    public ChatMessage build() {
        flush();
        return new ChatMessage(root, null);
    }

    private void flush() {
        root.a(segment.a(style));
    }

    // Each character is XOR-ed with the key and a seven-entry table indexed by position.
    private static String decode(String text, int key) {
        char[] chars = text.toCharArray();
        int index = 0;
        if (chars.length == 0) return ""; // the emptied text stays empty
        do {
            int mask;
            switch (index % 7) {
                case 0:
                    mask = 38;
                    break;
                case 1:
                    mask = 29;
                    break;
                case 2:
                    mask = 9;
                    break;
                case 3:
                    mask = 116;
                    break;
                case 4:
                    mask = 53;
                    break;
                case 5:
                    mask = 30;
                    break;
                default:
                    mask = 111;
                    break;
            }
            // XOR with key ^ mask undoes itself; with key 122, index 8 uses mask 29 (8 % 7 = 1),
            // so that char is XOR-ed with 103.
            chars[index] = (char) (chars[index] ^ (key ^ mask));
            index++;
        } while (index < chars.length);
        return new String(chars).intern();
    }
}
