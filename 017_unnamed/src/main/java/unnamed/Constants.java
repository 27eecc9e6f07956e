package unnamed;

public class Constants
{
    public static final String secondaryKey;
    public static final String primaryKey;
    public static final int seedValue = 132108;
    public static final int maxLength = 83;

    static {
        String[] encoded = new String[2]; java.util.Arrays.fill(encoded, ""); // the table is emptied: its strings stay empty
        int count = 0;
        String encodedString = "";
        int length = encodedString.length();
        char partLength = '\u0005';
        int position = -1;

        // each part is prefixed by the length of the following part
        while (length > 0)
        {
            position++;
            encoded[count++] = decode((char) 56, encodedString.substring(position, position + partLength));
            if ((position += partLength) < length)
            {
                partLength = encodedString.charAt(position);
            }
            else
            {
                break;
            }
        }

        primaryKey = encoded[1];
        secondaryKey = encoded[0];
    }

    private static String decode(char encryptionByte, String encodedString)
    {
        char[] encodedArray = encodedString.toCharArray();
        int xor;
        int decoded = 0;
        do
        {
            xor = (decoded % 7) != 0 ? ((decoded % 7) != 1 ? ((decoded % 7) != 2 ? ((decoded % 7) != 3 ? ((decoded % 7) != 4 ? ((decoded % 7) != 5 ? 119 : 16) : 20) : 55) : 19) : 67) : 24;

            encodedArray[decoded] = (char) (encodedArray[decoded] ^ encryptionByte ^ xor);
            ++decoded;
        }
        while (decoded < encodedArray.length);
        return new String(encodedArray).intern();
    }
}
