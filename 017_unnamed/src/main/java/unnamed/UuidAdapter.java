/*
 * Converts UUIDs to and from their string form for JsonStream. read takes reader.getString() and
 * parses it with UUID.fromString, turning a malformed string into a MappedException that keeps the
 * original exception as its cause; write stores the value's toString(), or null when the value is
 * null.
 */
package unnamed;

import com.google.common.reflect.TypeToken;

import java.util.UUID;

import org.checkerframework.checker.nullness.qual.NonNull;
import org.checkerframework.checker.nullness.qual.Nullable;

class UuidAdapter implements ValueAdapter<UUID> {
    @Override
    public UUID read(
      final @NonNull TypeToken<?> type,
      final @NonNull JsonStream reader
    ) throws MappedException {
        try {
            return java.util.UUID.fromString(
                reader.getString()
            );
        } catch (final IllegalArgumentException ex) {
            throw new MappedException(
                UuidAdapter.errorMessage,
                ex
            );
        }
    }

    @Override
    public void write(
      @NonNull TypeToken<?> type,
      @Nullable UUID value,
      @NonNull JsonStream writer
    ) {
        // A null UUID is written as a null value rather than as the four-letter text "null".
        final String representation = (null != value)
          ? value.toString()
          : null;

        writer.setValue((Object) representation);
    }

    private static final String errorMessage;

    static {
        final char[] chars = "".toCharArray();
        for (int index = 0; index < chars.length; index++) {
            final int mask;
            switch (index % 7) {
                case 0:
                    mask = 35;
                    break;
                case 1:
                    mask = 91;
                    break;
                case 2:
                    mask = 23;
                    break;
                case 3:
                    mask = 47;
                    break;
                case 4:
                    mask = 104;
                    break;
                case 5:
                    mask = 98;
                    break;
                default:
                    mask = 64;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (86 ^ mask));
        }
        errorMessage = new String(chars).intern();
    }
}
