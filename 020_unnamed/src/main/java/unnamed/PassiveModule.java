package unnamed;

public class PassiveModule extends BaseModule {
    private static final String[] strings = { decode(""), decode("") };

    public PassiveModule() {
        super(strings[0], 0, Category.NONE, strings[1], false);
    }

    // Reverses the XOR obfuscation applied to the string constants.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        int index = 0;
        while (index < chars.length) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 73;
                    break;
                case 1:
                    key = 15;
                    break;
                case 2:
                    key = 24;
                    break;
                case 3:
                    key = 98;
                    break;
                default:
                    key = 54;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
            index++;
        }
        return new String(chars).intern();
    }
}
