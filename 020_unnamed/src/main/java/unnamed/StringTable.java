/*
 * Builds two constants when the class loads: message from a decoded format string and two decoded
 * arguments, and names as a one-element array. Each string first passes through toXorChars, then
 * decodeString.
 */
package unnamed;

public final class StringTable {
    public static final String message;
    public static final String[] names;

    private StringTable() {
    }

    private static char[] toXorChars(String string) {
        char[] cArray = string.toCharArray();
        // The body runs once: any length other than one returns unchanged, and length one falls
        // through to the XOR.
        do {
            if (cArray.length != 1) {
                return cArray;
            }
        } while (cArray.length == 0);
        // A lone char is XORed twice, with 0x36 here and 96 in decodeString, a combined XOR of
        // 0x56.
        cArray[0] = (char)(cArray[0] ^ 0x36);
        return cArray;
    }

    private static String decodeString(char[] cArray) {
        int n = 0;
        while (n < cArray.length) {
            int key;
            // The key cycles every five chars, so index 5 reuses the index 0 key.
            switch (n % 5) {
                case 0:
                    key = 96;
                    break;
                case 1:
                    key = 52;
                    break;
                case 2:
                    key = 91;
                    break;
                case 3:
                    key = 110;
                    break;
                default:
                    key = 54;
                    break;
            }
            cArray[n] = (char)(cArray[n] ^ key);
            ++n;
        }
        return new String(cArray).intern();
    }

    static {
        String format = StringTable.decodeString(StringTable.toXorChars(""));
        Object[] args = new Object[2];
        args[0] = StringTable.decodeString(StringTable.toXorChars(""));
        args[1] = StringTable.decodeString(StringTable.toXorChars(""));
        // If the format and its two arguments disagree, String.format throws and class
        // initialization fails.
        message = String.format(format, args);
        names = new String[]{StringTable.decodeString(StringTable.toXorChars(""))};
    }
}
