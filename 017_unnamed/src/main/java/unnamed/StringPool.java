/*
 * Fills two public static fields once, at class load, from a table of length-prefixed character
 * segments. Each segment is XOR-decoded, interned and stored in turn in a four-slot array. A first
 * pass uses one key; then the source is reset and a second pass uses another key. When the second
 * pass runs out of segments, slot 2 becomes a format string applied to slots 3 and 0, and slot 1
 * becomes the single element of parts.
 */
package unnamed;

public final class StringPool
{
    private StringPool(){}

    /**
     * Within this class, only the static initializer assigns these fields.
     */
    public static String formatted;
    public static String[] parts;

    static
    {
        String[] array = new String[4]; java.util.Arrays.fill(array, ""); formatted = ""; parts = new String[] { "" }; // the table is emptied: its strings stay empty
        int position = 0;
        String commonString = "";
        int length = "".length();
        char letter = (char)4;
        int index = -1;
        decoding:
        while (length > 0)
        {
            int key = 87;
            // Pre-increment makes the first segment start at 0, with the initial letter value as
            // its length. After that, one char before each segment gives its length: with letter 4
            // the first substring spans 0 to 4, charAt(4) gives the next length, and the next
            // segment starts at 5.
            String currentSequence = commonString.substring(++index, index + letter);
            // state -1 sends a finished segment to the default case, which serves the first pass;
            // state 0 marks the second pass.
            int state = -1;
            for (;;)
            {
                char[] characters = currentSequence.toCharArray();
                int charCount = characters.length;
                int letterIndex = 0;
                int encryptionKey = key;
                // condition switches between decoding one char and checking whether the whole
                // segment is done; a one-char segment starts by decoding, longer ones start by
                // checking.
                boolean condition = characters.length > 1;
                for (;;)
                {
                    if (condition)
                    {
                        if (charCount <= letterIndex)
                        {
                            String value = new String(characters).intern();
                            switch (state)
                            {
                            case 0:
                                // position is shared by both passes, so the second pass keeps
                                // filling slots after the first pass's strings.
                                array[position++] = value;
                                if ((index += letter) < length)
                                {
                                    letter = commonString.charAt(index);
                                    break;
                                }
                                // array[2] is the format string; array[3] and array[0] are its
                                // arguments, in that order.
                                formatted = String.format(array[2], array[3], array[0]);
                                parts = new String[] { array[1] };
                                break decoding;
                            default:
                                array[position++] = value;
                                if ((index += letter) < length)
                                {
                                    letter = commonString.charAt(index);
                                    continue decoding;
                                }
                                // Resets the source, length and index and sets the next
                                // first-segment length to 5, before the key and state switch for
                                // the second pass.
                                commonString = "";
                                length = "".length();
                                letter = (char)5;
                                index = -1;
                                break;
                            }
                            key = 91;
                            currentSequence = commonString.substring(++index, index + letter);
                            state = 0;
                            break;
                        }
                        condition = false;
                        continue;
                    }
                    int encryptionKey2 = encryptionKey;
                    int targetIndex = letterIndex;
                    for (;;)
                    {
                        int encrypted = characters[targetIndex];
                        int v4;
                        // The mask cycles through seven constants by position, so char i is XORed
                        // with key ^ mask[i % 7].
                        switch (letterIndex % 7)
                        {
                        case 0:
                            v4 = 112;
                            break;
                        case 1:
                            v4 = 126;
                            break;
                        case 2:
                            v4 = 56;
                            break;
                        case 3:
                            v4 = 48;
                            break;
                        case 4:
                            v4 = 66;
                            break;
                        case 5:
                            v4 = 39;
                            break;
                        default:
                            v4 = 29;
                            break;
                        }
                        characters[targetIndex] = (char)(encrypted ^ (encryptionKey2 ^ v4));
                        letterIndex++;
                        // With a nonzero key, each entry into this loop decodes one char and then
                        // returns to the check.
                        if (encryptionKey != 0)
                        {
                            condition = true;
                            break;
                        }
                        encryptionKey2 = encryptionKey;
                        targetIndex = encryptionKey;
                    }
                }
            }
        }
    }
}
