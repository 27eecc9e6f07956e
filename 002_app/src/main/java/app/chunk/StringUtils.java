package app.chunk;

import java.util.concurrent.ThreadLocalRandom;

public final class StringUtils {
    /**
     * Formats a string by replacing numbered placeholders with given arguments
     * @param args Format string and arguments
     * @return Formatted string
     */
    public static String format(Object... args) {
        String format = (String) args[0], text = format;
        Object[] replacement = (Object[]) args[1];
        for(int i = 0, slots[] = ServerEntry.getSlots(); i < replacement.length; i++) {
            text = text.replace(concat(new Object[] { new Object[] { "", i, "" } }), replacement[i].toString());

            if(slots == null)
                break;
        }
        return text;
    }
    /**
     * Splits camelCase words into separate words
     * @param args Input string
     * @return Space-separated string
     */
    public static String splitWords(Object[] args) {
        String string = (String) args[0];
        int num = 0;
        StringBuilder stringbuilder = new StringBuilder();
        int[] slots = ServerEntry.getSlots();

        for(String s : string.split("")) {
            if (slots == null)
                return s;

            if (s.equals(""))
                continue;

            // a space goes before every upper-case letter except at the start
            if (s.equals(s.toUpperCase()) && Character.isLetter(s.toCharArray()[0]) && num != 0) {
                stringbuilder.append(" ");
            }

            stringbuilder.append(s);
            ++num;
        }

        return stringbuilder.toString();
    }
    /**
     * Concatenates multiple objects into a string
     * @param strings Array whose first element holds the objects to concatenate
     * @return Concatenated string
     */
    public static String concat(Object... strings) {
        Object[] parts = (Object[]) strings[0];
        int[] slots = ServerEntry.getSlots();
        StringBuilder stringbuilder = new StringBuilder();

        for(Object s : parts) {
            stringbuilder.append(s);
            if (slots == null) {
                break;
            }
        }

        return stringbuilder.toString();
    }
    /**
     * Generates a random string of specified length from given characters
     * @param args Object array containing chars and length
     * @return Random string
     */
    public static String randomChars(Object[] args) {
        String chars = (String) args[0];
        int length = (int) args[1];
        int[] slots = ServerEntry.getSlots();
        StringBuilder stringbuilder = new StringBuilder();

        for(int i = 0; i < length; ++i) {
            stringbuilder.append(chars.charAt(ThreadLocalRandom.current().nextInt(0, chars.length())));
            if (slots == null)
                break;
        }

        return stringbuilder.toString();
    }
    /**
     * Checks if string is null or empty; without slots it checks for an odd length instead
     * @param args Input string
     * @return True if null or empty
     */
    public static boolean hasOddLength(Object[] args) {
        String s = (String) args[0];
        int[] slots = ServerEntry.getSlots();
        int n, text;
        if (s == null && slots != null)
            n = 1;
        else {
            text = s.length();

            if (slots == null)
                n = text & 1;
            else
                n = text != 0 ? 0 : 1;
        }

        return (n & 1) != 0;
    }
    /**
     * Checks if string is neither null nor empty
     * @param args Input string
     * @return True if not null and not empty
     */
    public static boolean isNullOrEmpty(Object[] args) {
        String s = (String) args[0];
        int[] slots = ServerEntry.getSlots();
        boolean flag;
        if (s == null && slots != null)
            flag = false;
        else
            flag = isNotEmpty(new Object[] { s });

        if (slots == null)
            return flag;

        return flag;
    }
    /**
     * Checks if string is not empty; without slots it checks for an odd length instead
     * @param args Input string
     * @return True if not empty
     */
    public static boolean isNotEmpty(Object[] args) {
        String s = (String) args[0];
        int[] slots = ServerEntry.getSlots();
        int i;
        if (slots == null) {
            i = s.length() & 1;
        } else {
            i = s.length();

            i = i != 0 ? 1 : 0;
        }

        return (i & 1) != 0;
    }
    /**
     * Text decoded at class load with a position-dependent XOR key
     */
    public static final String key;

    static {
        final int[] mask = { 7, 95, 47, 101, 106, 98, 25 };
        char[] chars = "".toCharArray();
        int i = 0;
        while (i < chars.length) {
            chars[i] = (char) (chars[i] ^ (26 ^ mask[i % 7]));
            i++;
        }
        key = new String(chars).intern();
    }
}
