/*
 * Hands out CacheFactory instances that fix how entries are ordered. Unordered, natural-sort and
 * insertion order come from shared DefaultCacheFactory constants, while a caller's comparator gets
 * a new SortedMapFactory each time. The class holds only static methods, so its constructor is
 * private.
 */
package unnamed;

import java.util.Comparator;
import java.util.Objects;

public final class OrderingFactory {

    private static final String nullMessage;

    private OrderingFactory() {}

    public static CacheFactory unordered() {
        return DefaultCacheFactory.UNORDERED;
    }

    /**
     * A null comparator is rejected at once with a NullPointerException carrying nullMessage,
     * rather than reaching the factory; null is passed as the second constructor argument.
     */
    public static CacheFactory ordered(Comparator<Object> comparator) {
        return new SortedMapFactory(
                Objects.requireNonNull(comparator, nullMessage), null);
    }

    public static CacheFactory sortedNatural() {
        return DefaultCacheFactory.SORTED_NATURAL;
    }

    public static CacheFactory insertionOrdered() {
        return DefaultCacheFactory.INSERTION_ORDERED;
    }

    static {
        // The message is kept XOR-encoded and decoded at class load.
        final char[] chars = "".toCharArray();
        // Each char is XORed with 33 combined with a mask that cycles through seven fixed values
        // by position.
        int i = 0;
        while (i < chars.length) {
            final int mask;
            switch (i % 7) {
                case 0: mask = 66; break;
                case 1: mask = 116; break;
                case 2: mask = 4; break;
                case 3: mask = 14; break;
                case 4: mask = 58; break;
                case 5: mask = 101; break;
                default: mask = 96; break;
            }
            chars[i] = (char) (chars[i] ^ (33 ^ mask));
            i++;
        }
        nullMessage = new String(chars).intern();
    }
}
