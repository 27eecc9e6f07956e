package net;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PatternNode extends FilterOption
{
    private static final Pattern pattern;
    private static final String[] strings;
    
    // Decodes the string table from two encoded parts.
    static {
        final String[] decoded = new String[5]; java.util.Arrays.fill(decoded, "");
        int count = 0;
        String data = "";
        int dataLength = "".length();
        char chunkLength = '\u000b';
        int offset = -1;
        int key = 72;
        boolean lastPart = false;
        while (dataLength > 0) {
            ++offset;
            final char[] chars = data.substring(offset, offset + chunkLength).toCharArray();
            for (int k = 0; k < chars.length; k++) {
                int mask;
                switch (k % 7) {
                    case 0: {
                        mask = 32;
                        break;
                    }
                    case 1: {
                        mask = 92;
                        break;
                    }
                    case 2: {
                        mask = 12;
                        break;
                    }
                    case 3: {
                        mask = 30;
                        break;
                    }
                    case 4: {
                        mask = 41;
                        break;
                    }
                    case 5: {
                        mask = 78;
                        break;
                    }
                    default: {
                        mask = 21;
                        break;
                    }
                }
                chars[k] = (char)(chars[k] ^ (key ^ mask));
            }
            decoded[count++] = new String(chars).intern();
            if ((offset += chunkLength) < dataLength) {
                chunkLength = data.charAt(offset);
                continue;
            }
            if (lastPart) {
                break;
            }
            data = "";
            dataLength = "".length();
            chunkLength = '\t';
            offset = -1;
            key = 122;
            lastPart = true;
        }
        strings = decoded;
        pattern = Pattern.compile(PatternNode.strings[1]);
    }
    
    public PatternNode(final String s, final String s2, final String s3, final String s4) {
        super(s, s2, s3, s4);
    }
    
    @Override
    public String getDescription() {
        return PatternNode.strings[0] + this.getName() + PatternNode.strings[4] + this.getCurrentValue() + PatternNode.strings[2] + this.getCurrentValue();
    }
    
    public static CycleOption parse(final String s, final String s2) {
        final Matcher matcher = PatternNode.pattern.matcher(s);
        if (!matcher.matches()) {
            return null;
        }
        final String group = matcher.group(1);
        final String group2 = matcher.group(2);
        final String group3 = matcher.group(3);
        if (group == null || group.length() <= 0) {
            return null;
        }
        final PatternNode patternNode = new PatternNode(group, group3, group2, StringUtil.resolve(s2, PatternNode.strings[3]));
        patternNode.setVisible(false);
        return patternNode;
    }
    
    @Override
    public boolean isAllowed(final String s) {
        final Matcher matcher = PatternNode.pattern.matcher(s);
        return matcher.matches() && matcher.group(1).matches(this.getName());
    }
    
    @Override
    public boolean isReadOnly() {
        return false;
    }
}
