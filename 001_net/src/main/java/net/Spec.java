package net;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.jx;

public class Spec extends BaseElement {

    private String title = null;

    private static final Pattern pattern;
    private static final String[] strings;

    static {
        // The string table is stored in two parts, each a run of length-prefixed chunks
        String[] decoded = new String[5]; java.util.Arrays.fill(decoded, "");
        int count = 0;
        String data = "";
        int chunkLength = '\u0013';
        int key = 21;
        boolean secondPart = false;
        int index = -1;
        while (!data.isEmpty()) {
            index++;
            char[] chars = data.substring(index, index + chunkLength).toCharArray();
            for (int i = 0; i < chars.length; i++) {
                int mask;
                switch (i % 7) {
                    case 0:
                        mask = 70;
                        break;
                    case 1:
                        mask = 15;
                        break;
                    case 2:
                        mask = 44;
                        break;
                    case 3:
                        mask = 32;
                        break;
                    case 4:
                        mask = 15;
                        break;
                    case 5:
                        mask = 22;
                        break;
                    default:
                        mask = 67;
                        break;
                }
                chars[i] = (char) (chars[i] ^ (key ^ mask));
            }
            decoded[count++] = new String(chars).intern();
            index += chunkLength;
            if (index < data.length()) {
                chunkLength = data.charAt(index);
            } else if (secondPart) {
                break;
            } else {
                data = "";
                chunkLength = '\u0003';
                key = 111;
                secondPart = true;
                index = -1;
            }
        }
        strings = decoded;
        pattern = Pattern.compile(strings[1]);
    }


    public Spec(String name, String title, String description, String tip, String[] values, String context) {
        super(name, description, tip, values, context);
        this.title = title;
    }

    @Override
    public String describe() {
        String[] parts = strings;
        return parts[4] + this.title + " " + this.getName() + parts[3] + this.getValue() + parts[0] + this.getValue();
    }

    @Override
    public boolean matches(String value) {
        jx[] context = CycleOption.getContext();
        Matcher matcher = pattern.matcher(value);
        if (context == null && !matcher.matches()) {
            return false;
        }
        return matcher.group(2).matches(this.getName());
    }

    public static CycleOption parse(String value, String nestString) {
        jx[] context = CycleOption.getContext();
        Matcher matcher = pattern.matcher(value);
        if (context == null && !matcher.matches()) {
            return null;
        }
        String title = matcher.group(1);
        String name = matcher.group(2);
        String tip = matcher.group(3);
        String description = matcher.group(4);
        String extracted = StringUtil.extract(description, "", "");
        String valueSource;
        if (context != null) {
            valueSource = extracted;
        } else {
            if (extracted != null && extracted.length() > 0) {
                description = description.replace(extracted, "").trim();
            }
            valueSource = tip;
        }
        String[] values = parseValues(valueSource, extracted);
        String nest;
        if (context != null) {
            nest = name;
        } else {
            if (name == null) {
                return null;
            }
            if (name.length() <= 0) {
                return null;
            }
            nest = StringUtil.resolve(nestString, strings[2]);
        }
        return new Spec(name, title, description, tip, values, nest);
    }
}
