// LineFilter: the mod's own preprocessor of a source's lines (#define, #undef, #ifdef, #ifndef, #if, #elif, #else,
// #endif): a line is accepted while every open condition holds; #if takes a number or a defined name's value.
package net;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

public class LineFilter {
    private static final String[] DIRECTIVES = {"define", "undef", "ifdef", "ifndef", "if", "elif", "else", "endif"};
    private final Map<String, String> macros = new HashMap<>();
    /** Per open condition: whether its branch is active, and whether an earlier branch was taken. */
    private final Deque<boolean[]> conditions = new ArrayDeque<>();

    public boolean accepts(String line) {
        String[] words = isHeaderLine(line) ? line.trim().substring(1).trim().split("\\s+", 3) : null;
        if (words == null) {
            return active();
        }
        String arg = words.length > 1 ? words[1] : "";
        switch (words[0]) {
            case "define":
                if (active()) {
                    macros.put(arg, words.length > 2 ? words[2] : "");
                }
                break;
            case "undef":
                if (active()) {
                    macros.remove(arg);
                }
                break;
            case "ifdef":
            case "ifndef":
            case "if":
                boolean holds = words[0].equals("if") ? isTrue(line.trim().substring(3)) : macros.containsKey(arg) == words[0].equals("ifdef");
                conditions.push(new boolean[] {holds, holds});
                break;
            case "elif":
            case "else":
                boolean[] open = conditions.peek();
                if (open != null) {
                    open[0] = !open[1] && (words[0].equals("else") || isTrue(line.trim().substring(5)));
                    open[1] |= open[0];
                }
                break;
            default:
                conditions.poll();
        }
        return false;
    }

    private boolean active() {
        for (boolean[] condition : conditions) {
            if (!condition[0]) {
                return false;
            }
        }
        return true;
    }

    private boolean isTrue(String expression) {
        String value = expression.trim();
        for (int depth = 0; macros.containsKey(value) && depth < 16; ++depth) {
            value = macros.get(value).trim();
        }
        try {
            return Float.parseFloat(value) != 0.0F;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** Whether a line is a preprocessor directive. */
    public static boolean isHeaderLine(String line) {
        String s = line.trim();
        if (!s.startsWith("#")) {
            return false;
        }
        String word = s.substring(1).trim().split("\\s+", 2)[0];
        for (String directive : DIRECTIVES) {
            if (directive.equals(word)) {
                return true;
            }
        }
        return false;
    }
}
