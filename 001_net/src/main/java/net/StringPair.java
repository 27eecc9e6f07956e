/*
 * Holds an unchangeable key and value and renders them as a decoded prefix, the key, a space and
 * the value. `toString` delegates to `describe`, and the prefix is built once in the static
 * initializer.
 */
package net;

public class StringPair
{
    private String key;
    private String value;

    public StringPair(String key, String value)
    {
        this.key = key;
        this.value = value;
    }

    public String getKey()
    {
        return this.key;
    }

    public String getValue()
    {
        return this.value;
    }

    public String describe()
    {
        return PREFIX + this.key + " " + this.value;
    }

    public String toString()
    {
        return this.describe();
    }

    // Decodes the prefix used by describe().
    static
    {
        char[] chars = "".toCharArray();
        int i = chars.length;

        // Each character is XORed with 87 and with one of seven constants chosen by its position
        // modulo 7.
        for (int j = 0; i > j; ++j)
        {
            switch (j % 7)
            {
                case 0:
                    chars[j] = (char)(chars[j] ^ 87 ^ 47);
                    break;

                case 1:
                    chars[j] = (char)(chars[j] ^ 87 ^ 65);
                    break;

                case 2:
                    chars[j] = (char)(chars[j] ^ 87 ^ 70);
                    break;

                case 3:
                    chars[j] = (char)(chars[j] ^ 87 ^ 30);
                    break;

                case 4:
                    chars[j] = (char)(chars[j] ^ 87 ^ 12);
                    break;

                case 5:
                    chars[j] = (char)(chars[j] ^ 87 ^ 18);
                    break;

                default:
                    chars[j] = (char)(chars[j] ^ 87 ^ 20);
            }
        }

        PREFIX = (new String(chars)).intern();
    }

    /**
     * Assigned only by the static initializer above, which runs when the class loads and before
     * any `describe` call can read it.
     */
    private static final String PREFIX;
}
