/*
 * Holds two strings, a and b, which are filled once at class load from a packed table; the private
 * constructor stops instances from being made. Segments are unpacked one after another into a
 * temporary array, and then they are assigned to the fields.
 */
package net;

class StringTable2
{
    private StringTable2()
    {
    }

    static final String a;
    static final String b;

    // Decodes the string table
    static
    {
        String[] astring = new String[2]; java.util.Arrays.fill(astring, ""); // the table is emptied: its strings stay empty
        int index = 0;
        String s = "";
        int length = "".length();
        // The first segment is 10 chars long, and each later segment's length is read from the
        // char just after the previous segment.
        char chunkLength = 10;
        int pos = -1;

        // The loop runs only while the table's length is positive; pos starts at -1 so that ++pos
        // reads the first segment from 0.
        while (length > 0)
        {
            ++pos;
            char[] ac = s.substring(pos, pos + chunkLength).toCharArray();

            for (int k = 0; k < ac.length; ++k)
            {
                int key;

                switch (k % 7)
                {
                    case 0:
                        key = 114;
                        break;
                    case 1:
                        key = 45;
                        break;
                    case 2:
                        key = 2;
                        break;
                    case 3:
                        key = 15;
                        break;
                    case 4:
                        key = 16;
                        break;
                    case 5:
                        key = 105;
                        break;
                    default:
                        key = 64;
                        break;
                }

                // Each char is XORed with 55 ^ key, where the key depends on its position modulo
                // 7.
                ac[k] = (char)(ac[k] ^ (55 ^ key));
            }

            astring[index++] = new String(ac).intern();

            // pos moves past the segment just read, and the loop ends once pos reaches the table's
            // length.
            if ((pos += chunkLength) >= length)
            {
                break;
            }

            chunkLength = s.charAt(pos);
        }

        // The first segment goes to b and the second to a.
        b = astring[0];
        a = astring[1];
    }
}
