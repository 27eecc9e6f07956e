/*
 * Static entry points that pass each call straight to a factory method on TextComponent, Shape,
 * Component or FactoryProvider, so callers need only this one class. It keeps no state beyond a
 * message string decoded once when the class loads, and it cannot be instantiated.
 */
package unnamed;

import org.checkerframework.checker.nullness.qual.NonNull;
import org.checkerframework.checker.nullness.qual.Nullable;

public class Builders {
    /**
     * Set in the static block below, before any constructor could read it, and used as the text of
     * the exception that the private constructor throws.
     */
    private static final String errorMessage;

    static {
        // the message is stored XOR-encoded and decoded once here
        char[] chars = "".toCharArray();
        // Each character is XORed with 54 ^ mask, where mask cycles through seven values by index
        // % 7, so index 7 reuses the mask of index 0.
        int index = 0;
        if (chars.length > 0) do { // the message is empty: it stays ""
            int mask;
            switch (index % 7) {
                case 0:
                    mask = 93;
                    break;
                case 1:
                    mask = 77;
                    break;
                case 2:
                    mask = 127;
                    break;
                case 3:
                    mask = 31;
                    break;
                case 4:
                    mask = 113;
                    break;
                case 5:
                    mask = 117;
                    break;
                default:
                    mask = 58;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (54 ^ mask));
            index++;
        } while (index < chars.length);
        errorMessage = new String(chars).intern();
    }

    /**
     * Throwing here also blocks construction from inside the class or through reflection, which
     * the private modifier alone does not stop.
     */
    private Builders() {
        throw new UnsupportedOperationException(errorMessage);
    }

    /**
     * The text may be null according to its annotation, and no check is made here, so null
     * handling rests with TextComponent.
     */
    public static @NonNull TextComponent create(@Nullable String text) {
        return TextComponent.fromString(text);
    }

    public static @NonNull TextComponent createAt(@Nullable String text, net.minecraft.@Nullable ln sender) {
        return TextComponent.fromStringWithSender(text, sender);
    }

    /**
     * The varargs array is passed on as it is, so a call with no arguments hands Shape.createShape
     * an empty array.
     */
    public static @NonNull Shape createWithArgs(@NonNull String tag, @NonNull String content, @NonNull Component... arguments) {
        return Shape.createShape(tag, content, arguments);
    }

    public static @NonNull Component createFrom(@NonNull String tag, @NonNull String value) {
        return Component.createComponent(tag, value);
    }

    public static @NonNull StubProvider createEmpty() {
        return FactoryProvider.createProvider();
    }
}
