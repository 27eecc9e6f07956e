/*
 * Rule line for a method: parse2 splits a signature string into name, owner, arguments and return
 * type with a regex built once in the static block, and accepts tests later signatures by their
 * owner. describe joins fixed template strings with the name, owner and target.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.StringUtils2;

public class MethodDescriptor extends RuleLine {

    private String name = null;

    private static final String[] TEMPLATES;
    private static final Pattern SIGNATURE_PATTERN;

    static {
        // Decodes two packed blocks of length-prefixed strings into TEMPLATES
        String[] strings = new String[5]; java.util.Arrays.fill(strings, ""); // the table is emptied: its strings stay empty
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        char chunkLength = '\u0013';
        int pos = -1;
        int key = 53;
        boolean secondBlock = false;

        // Each pass reads a chunk whose length came from the char before it, XORs every char with
        // key ^ mask where mask cycles through seven values by position, and interns it; when the
        // first block is used up the second block's settings take over and the loop ends after it.
        while (packedLength > 0) {
            pos++;
            char[] chars = packed.substring(pos, pos + chunkLength).toCharArray();
            int j = 0;

            do {
                int mask;

                switch (j % 7) {
                    case 0:
                        mask = 61;
                        break;
                    case 1:
                        mask = 86;
                        break;
                    case 2:
                        mask = 106;
                        break;
                    case 3:
                        mask = 120;
                        break;
                    case 4:
                        mask = 29;
                        break;
                    case 5:
                        mask = 104;
                        break;
                    default:
                        mask = 86;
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
            chunkLength = '\t';
            pos = -1;
            key = 4;
            secondBlock = true;
        }

        TEMPLATES = strings;
        // parse2 reads groups 1 to 4 as name, owner, arguments and return type, and accepts reads
        // group 2 as the owner.
        SIGNATURE_PATTERN = Pattern.compile(TEMPLATES[1]);
    }

    public MethodDescriptor(String owner, String name, String returnType, String arguments, String[] args, String original) {
        super(owner, returnType, arguments, args, original);
        this.name = name;
    }

    @Override
    public String describe() {
        StringBuilder sb = new StringBuilder();
        // Output is TEMPLATES[2], the name, a space and the owner, then TEMPLATES[4] and
        // TEMPLATES[0] each followed by the target.
        sb.append(TEMPLATES[2]).append(this.name).append(" ").append(this.getOwner());
        sb.append(TEMPLATES[4]).append(this.getTarget());
        sb.append(TEMPLATES[0]).append(this.getTarget());
        return sb.toString();
    }

    @Override
    public boolean accepts(String signature) {
        Matcher matcher = MethodDescriptor.SIGNATURE_PATTERN.matcher(signature);

        if (!matcher.matches()) {
            return false;
        }

        String owner = matcher.group(2);

        // The stored owner is used as a regex, so an owner of a.b also accepts axb because the dot
        // is unescaped.
        return owner.matches(this.getOwner());
    }

    public static BaseRule parse2(String data, String original) {
        Matcher matcher = MethodDescriptor.SIGNATURE_PATTERN.matcher(data);

        if (!matcher.matches()) {
            return null;
        }

        String name = matcher.group(1);
        String owner = matcher.group(2);
        String args = matcher.group(3);
        String returnType = matcher.group(4);

        String optional = StringUtils2.substringBetween(returnType, "", "");

        // Any non-empty text found by substringBetween is cut out of the return type and the rest
        // trimmed; the same text is then handed to splitArgs.
        if (optional != null && !optional.isEmpty())
            returnType = returnType.replace(optional, "").trim();

        String[] argTypes = RuleLine.splitArgs(args, optional);

        // An owner group that did not take part or matched nothing rejects the line, even though
        // the arguments were already split.
        if (owner == null || owner.isEmpty()) {
            return null;
        }

        // The TEMPLATES[3] prefix is stripped from the original text before it is stored on the
        // rule.
        original = StringUtils2.removePrefix(original, TEMPLATES[3]);

        BaseRule output = new MethodDescriptor(owner, name, returnType, args, argTypes, original);
        return output;
    }

}
