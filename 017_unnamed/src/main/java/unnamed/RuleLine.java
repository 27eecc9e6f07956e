/*
 * Builds rules from text lines with one shared compiled pattern. parse matches a line and takes
 * the name from group 1, the match from group 2 and the text from group 3. It strips an extracted
 * part out of the text and hands that part, with the match, to splitArgs, which forms the value
 * list for a new RuleLine. accepts reuses the same pattern, then tests group 1 against this rule's
 * own pattern. The static block fills the string table before it compiles the pattern from it, and
 * every method depends on that order.
 */
package unnamed;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.StringUtils2;

public class RuleLine extends BaseRule {
    private static final String[] strings;
    private static final Pattern pattern;

    static {
        String[] decoded = new String[5]; Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
        int count = 0;
        String data = "";
        int dataLength = "".length();
        char chunkLength = '\b';
        int position = -1;
        int seed = 69;
        boolean secondBlock = false;
        // decodes the string table, stored in two encoded blocks
        while (dataLength > 0) {
            position++;
            char[] chars = data.substring(position, position + chunkLength).toCharArray();
            int index = 0;
            do {
                chars[index] = (char) (chars[index] ^ (seed ^ keyFor(index % 7)));
                index++;
            } while (index < chars.length);
            decoded[count++] = new String(chars).intern();
            // Moves past the chunk; the char found there gives the next chunk's length, and the
            // increment at the top of the loop steps over it.
            if ((position += chunkLength) < dataLength) {
                chunkLength = data.charAt(position);
                continue;
            }
            if (secondBlock) {
                break;
            }
            // The first block is done, so the same loop restarts on the second block with its own
            // length, seed and chunk size; finishing that block breaks out.
            secondBlock = true;
            data = "";
            dataLength = "".length();
            chunkLength = '\t';
            position = -1;
            seed = 62;
        }
        strings = decoded;
        // Must follow the assignment of strings, since the pattern text is table entry 2.
        pattern = Pattern.compile(RuleLine.strings[2]);
    }

    private static int keyFor(int index) {
        switch (index) {
            case 0: {
                return 124;
            }
            case 1: {
                return 40;
            }
            case 2: {
                return 125;
            }
            case 3: {
                return 7;
            }
            case 4: {
                return 32;
            }
            case 5: {
                return 42;
            }
            default: {
                return 59;
            }
        }
    }

    public RuleLine(String name, String text, String match, String[] matches, String source) {
        super(name, text, match, matches, match, source);
        // A rule counts as multiple whenever its value list holds more than one entry, as when
        // splitArgs added tokens beyond the match.
        this.setMultiple(this.getValues().length > 1);
    }

    @Override
    public String describe() {
        StringBuilder stringBuilder = new StringBuilder();
        String[] table = strings;
        return stringBuilder.append(table[0]).append(this.getPattern()).append(" ").append(this.getValue()).append(table[4])
                .append(this.getValue()).toString();
    }

    @Override
    public String getSuffix(String line) {
        return strings[1];
    }

    @Override
    public boolean accepts(String line) {
        Matcher matcher = pattern.matcher(line);
        if (!matcher.matches()) {
            return false;
        }
        // Group 1 is the input and getPattern() is used as a regex, so a rule's pattern must be
        // valid regex syntax.
        String name = matcher.group(1);
        return name.matches(this.getPattern());
    }

    public static BaseRule parse(String line, String source) {
        Matcher matcher = pattern.matcher(line);
        if (!matcher.matches()) {
            return null;
        }
        String name = matcher.group(1);
        String match = matcher.group(2);
        String text = matcher.group(3);
        String extra = StringUtils2.extractBetween(text, "", "");
        if (extra != null && !extra.isEmpty()) {
            // Removes the extracted part from the text, since that part goes to splitArgs as the
            // value list instead.
            text = text.replace(extra, "").trim();
        }
        String[] matches = RuleLine.splitArgs(match, extra);
        // A line whose group 1 is empty or absent yields null, the same as a line that does not
        // match.
        if (name != null && !name.isEmpty()) {
            source = StringUtils2.removePrefix(source, strings[3]);
            BaseRule rule = new RuleLine(name, text, match, matches, source);
            return rule;
        }
        return null;
    }

    /**
     * Returns just {first} when list is null, blank after trimming, or yields no tokens. Otherwise
     * it returns the tokens, with first inserted at index 0 only if it is not already among them.
     * If tokenize gives b and c for first "a", the result is a, b, c; if it gives b and a, the
     * result stays b, a.
     */
    public static String[] splitArgs(String first, String list) {
        String[] single = new String[]{first};
        if (list == null) {
            return single;
        }
        list = list.trim();
        list = StringUtils2.removePrefix(list, "");
        list = StringUtils2.removeSuffix(list, "");
        list = list.trim();
        if (list.length() <= 0) {
            return single;
        }
        String[] tokens = GameAccess.tokenize(list, " ");
        if (tokens.length <= 0) {
            return single;
        }
        if (!Arrays.asList(tokens).contains(first)) {
            tokens = (String[]) GameAccess.insertIntoArray(tokens, first, 0);
        }
        return tokens;
    }
}
