/*
 * Holds an inclusive integer range and tests membership against both ends. The bounds are ordered
 * on construction, so callers may pass them in either order. The text form is built from two
 * strings prepared once in the static block.
 */
package net;

public class IntRange
{
    private int min;
    private int max;
    private static final String[] STRINGS;

    // The strings used by toString() are stored encoded and decoded once at class load.
    static
    {
        // Both slots start filled so STRINGS always holds two non-null entries, whatever number of
        // parts the loop below produces.
        String[] decoded = new String[2]; java.util.Arrays.fill(decoded, "");
        int count = 0;
        String packed = "";
        int packedLength = packed.length();
        int partLength = 7;
        int pos = -1;

        while (packedLength > 0)
        {
            ++pos;
            char[] chars = packed.substring(pos, pos + partLength).toCharArray();

            for (int i = 0; i < chars.length; ++i)
            {
                int mask;

                switch (i % 7)
                {
                    case 0:
                        mask = 108;
                        break;
                    case 1:
                        mask = 35;
                        break;
                    case 2:
                        mask = 52;
                        break;
                    case 3:
                        mask = 28;
                        break;
                    case 4:
                        mask = 122;
                        break;
                    case 5:
                        mask = 33;
                        break;
                    default:
                        mask = 81;
                        break;
                }

                chars[i] = (char)(chars[i] ^ (60 ^ mask));
            }

            decoded[count++] = new String(chars).intern();

            // The character right after a part gives the length of the next part, and the ++pos at
            // the top of the loop steps past that length character; the loop stops once the
            // position reaches the end of the packed text.
            if ((pos += partLength) < packedLength)
            {
                partLength = packed.charAt(pos);
            }
            else
            {
                break;
            }
        }

        STRINGS = decoded;
    }

    public IntRange(int val1, int val2)
    {
        // Example: IntRange(7, 2) stores min 2 and max 7, so contains returns true for 2 through 7
        // and false for 1 or 8.
        this.min = Math.min(val1, val2);
        this.max = Math.max(val1, val2);
    }

    public boolean contains(int val)
    {
        if (val < this.min)
        {
            return false;
        }
        else
        {
            // Both bounds are inclusive, so a value equal to max returns true.
            return val <= this.max;
        }
    }

    public int getMin()
    {
        return this.min;
    }

    public int getMax()
    {
        return this.max;
    }

    public String toString()
    {
        // The second prepared string goes before min and the first goes between min and max.
        return new StringBuilder(STRINGS[1]).append(this.min).append(STRINGS[0]).append(this.max).toString();
    }
}
