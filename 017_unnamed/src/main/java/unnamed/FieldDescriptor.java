package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.StringUtils2;

public class FieldDescriptor extends BaseField {

    private static final Pattern PATTERN;
    private static final String[] STRINGS;

    static {
        // Decodes two packed blocks of length-prefixed strings into STRINGS
        String[] strings = new String[5]; java.util.Arrays.fill(strings, ""); // the table is emptied: its strings stay empty
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        char chunkLength = '\u0003';
        int pos = -1;
        int key = 4;
        boolean secondBlock = false;

        while (packedLength > 0) {
            pos++;
            char[] chars = packed.substring(pos, pos + chunkLength).toCharArray();
            int j = 0;

            do {
                int mask;

                switch (j % 7) {
                    case 0:
                        mask = 111;
                        break;
                    case 1:
                        mask = 74;
                        break;
                    case 2:
                        mask = 30;
                        break;
                    case 3:
                        mask = 4;
                        break;
                    case 4:
                        mask = 84;
                        break;
                    case 5:
                        mask = 126;
                        break;
                    default:
                        mask = 5;
                        break;
                }

                chars[j] ^= key ^ mask;
                j++;
            } while (j < chars.length);

            strings[count++] = new String(chars).intern();
            pos += chunkLength;

            if (pos < packedLength) {
                chunkLength = packed.charAt(pos);
                continue;
            }

            if (secondBlock)
                break;

            packed = "";
            packedLength = "".length();
            chunkLength = '\u0013';
            pos = -1;
            key = 84;
            secondBlock = true;
        }

        STRINGS = strings;
        PATTERN = Pattern.compile(STRINGS[4]);
    }

    public FieldDescriptor(String owner, String type, String name, String original) {
        super(owner, type, name, original);
    }

    @Override
    public String describe() {
        StringBuilder sb = new StringBuilder();
        sb.append(STRINGS[2]).append(this.getOwner()).append(STRINGS[0]).append(this.getTarget());
        sb.append(STRINGS[3]).append(this.getTarget());
        return sb.toString();
    }

    public static BaseRule parse(String data, String original) {
        Matcher matcher = FieldDescriptor.PATTERN.matcher(data);

        if (!matcher.matches()) {
            return null;
        }

        String owner = matcher.group(1);
        String name = matcher.group(2);
        String type = matcher.group(3);


        if (owner == null || owner.isEmpty()) {
            return null;
        }

        original = StringUtils2.removePrefix(original, STRINGS[1]);

        BaseRule output = new FieldDescriptor(owner, type, name, original);
        output.setEnabled(false);
        return output;
    }

    @Override
    public boolean accepts(String signature) {
        Matcher matcher = FieldDescriptor.PATTERN.matcher(signature);
        if (!matcher.matches()) {
            return false;
        }

        String owner = matcher.group(1);

        return owner.matches(this.getOwner());
    }

    @Override
    public boolean isOptional() {
        return false;
    }

}
