/*
 * Holds a static key, a table returned by current(), and an error message produced from a literal
 * when the class loads. The static block sets the key to an empty string if it is still null, then
 * decodes the message. Constructing an instance always throws NotImplementedException with that
 * message, and isSupported always returns false.
 */
package net;

import org.apache.commons.lang3.NotImplementedException;

public class StringTable{
    private static String key = null;

    private final static String errorMessage;

    static {
        if (getKey() == null) {
            setKey("");
        }
        errorMessage = decode("");
    }

    // Reverses the XOR masking applied to embedded strings
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            // The mask repeats every seven characters, so character 8 takes the case-1 value.
            switch (i % 7) {
                case 0:
                    mask = 75;
                    break;
                case 1:
                    mask = 99;
                    break;
                case 2:
                    mask = 92;
                    break;
                case 3:
                    mask = 18;
                    break;
                case 4:
                    mask = 94;
                    break;
                case 5:
                    mask = 12;
                    break;
                default:
                    mask = 98;
                    break;
            }
            // Each character is XORed with 126 XOR its mask, so running decode on its own output
            // gives back the input.
            chars[i] = (char) (chars[i] ^ (126 ^ mask));
        }
        // The result is interned, so equal decoded strings share one instance.
        return new String(chars).intern();
    }

    public static void setKey(String key) {
        StringTable.key = key;
    }

    public static String getKey(){
        return key;
    }

    // The guard table Ring reads (null unless a table was set).
    private static String[] table;

    public static String[] current() {
        return table;
    }


    public StringTable(DorroNex.Context context) {
        throw new NotImplementedException(errorMessage);
    }

    public static boolean isSupported(DorroNex.Context context) {
        return false;
    }
}
