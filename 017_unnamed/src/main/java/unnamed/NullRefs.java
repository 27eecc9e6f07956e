/*
 * Holds one shared WeakReference to null that emptyRef hands out under any type parameter, plus a
 * message built in the static block that the private constructor throws with to block
 * instantiation.
 */
package unnamed;

import java.lang.ref.WeakReference;

import org.checkerframework.checker.nullness.qual.NonNull;

public final class NullRefs {

    public static <T> WeakReference<T> emptyRef() {

        // Unchecked cast; the shared reference was created with null, so get on it returns null
        // for every caller.
        return (WeakReference<T>) EMPTY_REF;
    }

    private NullRefs() {
        throw new UnsupportedOperationException(MESSAGE);
    }

    private static final String MESSAGE;
    private static final @NonNull WeakReference<?> EMPTY_REF;

    static {
        // Decodes the message string
        char[] chars = "".toCharArray();
        int i = 0;

        while (i < chars.length) { // the emptied text stays empty
            int mask;

            switch (i % 7) {
                case 0:
                    mask = 120;
                    break;
                case 1:
                    mask = 113;
                    break;
                case 2:
                    mask = 115;
                    break;
                case 3:
                    mask = 19;
                    break;
                case 4:
                    mask = 104;
                    break;
                case 5:
                    mask = 3;
                    break;
                default:
                    mask = 17;
                    break;
            }

            // Each char is XORed with 120 ^ mask, the mask picked by position modulo 7.
            chars[i] ^= 120 ^ mask;
            ++i;
        }

        MESSAGE = (new String(chars)).intern();
        EMPTY_REF = new WeakReference<>(null);
    }
}
