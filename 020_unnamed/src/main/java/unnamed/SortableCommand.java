/*
 * A fn subclass with fixed answers: a returns labels[1], a(sender) returns labels[0], b accepts
 * every sender, a_4 returns 1 and the execute method does nothing. compareTo orders commands by
 * comparing a() with the a() of another fn.
 */
package unnamed;

import net.minecraft.fn;
import net.minecraft.gv;

public class SortableCommand extends fn {
    @Override
    public String a() {
        return labels[1];
    }

    @Override
    public String a(gv sender) {
        return labels[0];
    }

    @Override
    public boolean b(gv sender) {
        return true;
    }

    @Override
    public int a_4() {
        return 1;
    }

    @Override
    public void a(gv sender, String[] args) {}

    @Override
    public int compareTo(Object obj) {
        // Any object that is not an fn compares as equal (0), so sorting a mix of types leaves
        // those elements unordered relative to this one.
        return (obj instanceof fn ? a().compareTo(((fn) obj).a()) : 0);
    }

    /**
     * Filled once by the static block below, before any of the methods above can read it.
     */
    private static final String[] labels;

    static {
        // decodes the obfuscated string table
        String[] strings = new String[2];
        String[] encoded = {"", ""};

        for(int i = 0; i < encoded.length; i++) {
            char[] chars = encoded[i].toCharArray();
            int pos = 0;

            // Keys cycle by position modulo 5, so for example the character at position 7 takes
            // case 2, key 56, and the one at position 10 takes key 24 again.
            while (pos < chars.length) {
                int key;
                switch(pos % 5) {
                    case 0:
                        key = 24;
                        break;
                    case 1:
                        key = 52;
                        break;
                    case 2:
                        key = 56;
                        break;
                    case 3:
                        key = 67;
                        break;
                    default:
                        key = 68;
                        break;
                }

                chars[pos] = (char) (chars[pos] ^ key);
                pos++;
            }

            // Interning makes each decoded label share the canonical String instance of equal
            // text.
            strings[i] = new String(chars).intern();
        }

        labels = strings;
    }
}
