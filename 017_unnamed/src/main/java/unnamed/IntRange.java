package unnamed;

public class IntRange {

    private int min;
    private int max;

    private static final String[] strings;


    public IntRange(int f, int s) {
        min = Math.min(f, s);
        max = Math.max(f, s);
    }

    public boolean contains(int i) {
        return i >= min && i <= max;
    }

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }


    @Override
    public String toString() {
        return new StringBuilder().append(strings[1]).append(min).append(strings[0]).append(max).toString();
    }

    static {

        String[] encoded = new String[2]; java.util.Arrays.fill(encoded, ""); // the table is emptied: its strings stay empty
        int count = 0;
        String encodedString = "";
        int length = encodedString.length();
        char partLength = '\u0007';
        int position = -1;

        // each part is prefixed by the length of the following part
        while (length > 0) {
            position++;
            encoded[count++] = decode((char) 41, encodedString.substring(position, position + partLength));
            if ((position += partLength) < length) {
                partLength = encodedString.charAt(position);
            } else {
                break;
            }
        }

        strings = encoded;
    }

    private static String decode(char encryptionByte, String encodedString) {
        char[] encodedArray = encodedString.toCharArray();
        int xor;
        int decoded = 0;
        do {
            xor = (decoded % 7) != 0 ? ((decoded % 7) != 1 ? ((decoded % 7) != 2 ? ((decoded % 7) != 3 ? ((decoded % 7) != 4 ? ((decoded % 7) != 5 ? 123 : 126) : 117) : 103) : 121) : 95) : 75;

            encodedArray[decoded] = (char) (encodedArray[decoded] ^ encryptionByte ^ xor);
            ++decoded;
        } while (decoded < encodedArray.length);
        return new String(encodedArray).intern();
    }

}
