package unnamed;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.LoadingCache;

import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ExecutionException;

import org.checkerframework.checker.nullness.qual.NonNull;

/**
 * Case-insensitive-ish enumeration lookup tool.
 */
public final class EnumLookup {
    private static final LoadingCache<Class<? extends Enum<?>>, Map<String, Enum<?>>> cache;
    private static final String[] strings;

    // decodes the string table: each chunk is XORed with the key and a rotating mask
    static {
        String[] decoded = new String[3]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
        int count = 0;
        String data = "";
        int dataLength = "".length();
        char chunkLength = '\u0003';
        int index = -1;
        while (dataLength > 0) {
            index++;
            char[] chars = data.substring(index, index + chunkLength).toCharArray();
            int pos = 0;
            do {
                int mask;
                switch (pos % 7) {
                    case 0:
                        mask = 118;
                        break;
                    case 1:
                        mask = 29;
                        break;
                    case 2:
                        mask = 44;
                        break;
                    case 3:
                        mask = 63;
                        break;
                    case 4:
                        mask = 99;
                        break;
                    case 5:
                        mask = 69;
                        break;
                    default:
                        mask = 126;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ (11 ^ mask));
                pos++;
            } while (pos < chars.length);
            decoded[count++] = new String(chars).intern();
            if ((index += chunkLength) < dataLength) {
                chunkLength = data.charAt(index);
                continue;
            }
            break;
        }
        strings = decoded;
        cache = CacheBuilder.newBuilder().weakKeys().maximumSize(512L).build(new EnumMapLoader());
    }

    private EnumLookup() {
    }

    static @NonNull String buildLookupKey(@NonNull String lowercaseAndStrippedKey) {
        return strings[2] + lowercaseAndStrippedKey.toLowerCase().replace("", "");
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T extends Enum<T>> @NonNull Optional<T> findEnum(@NonNull Class<T> clazz, @NonNull String name) {
		String[] keys = strings;
    	Checks.checkNotNull(clazz, keys[1]);
        Checks.checkNotNull((Object) name, keys[0]);

        try {
            Map<String, Enum<?>> values = (Map) cache.get(clazz);
            Enum<?> value = values.get(name);
            if (value != null) {
                return Optional.of((T) value);
            }

            String lookup = buildLookupKey(name);
            return Optional.ofNullable((T) values.get(lookup));
        } catch (ExecutionException ignored) {
            return Optional.empty();
        }
    }
}
