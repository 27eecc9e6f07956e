/*
 * Text field that draws a label left of its box and a line beneath it, then draws its own text,
 * cursor and selection in place of the superclass rendering. The text from scroll offset y onward
 * has filterPattern matches stripped and is passed to s.e with j() before drawing, and cursor and
 * selection indices are taken relative to y.
 */
package unnamed;

import java.awt.Color;

import net.minecraft.client.c;
import net.minecraft.client.jm;
import net.minecraft.client.l5;

public class LabeledTextField extends l5 {

    /**
     * Drawn so its right edge ends 5 pixels before the field's left x p, 5 pixels below o.
     */
    private final String label;

    public LabeledTextField(int id, c textRenderer, int x1, int y1, int width, int height, String label) {
        super(id, textRenderer, x1, y1, width, height);
        this.label = label;
    }

    @Override
    public void i() {
        String[] flags = FlagTable.getFlags();

        // Nothing is drawn while h is unset.
        if (h) {
            // With a label 40 pixels wide and p = 100, the label starts at x = 60.
            Fonts.LABEL_FONT.a(label, p - Fonts.LABEL_FONT.a(label) - 5, o + 5, new Color(198, 198, 198).getRGB());
            // One-pixel-high line from p to p + t, 15 pixels below o.
            a(p, o + 15, p + t, o + 16, new Color(198, 198, 198).getRGB());

            int textColor = u ? k : v;
            // Both indices are relative to the scroll offset: cursor l = 7 with y = 3 gives 4.
            int cursorIndex = l - y;
            int selectedDifference = f - y;
            String text = s.e(n.substring(y).replaceAll(filterPattern, ""), j());
            // True only when the cursor falls inside the visible text, from its start to just past
            // its end.
            boolean right = cursorIndex >= 0 && cursorIndex <= text.length();
            // The cursor shows while g / 6 is even, so it is on for six consecutive values of g
            // and off for the next six.
            boolean renderCursor = r && g / 6 % 2 == 0 && right;
            // When m is set the text is inset 4 pixels and centred in height q: q = 20 puts it at
            // o + 6.
            int textX = m ? p + 4 : p;
            int textY = m ? o + (q - 8) / 2 : o;
            int textEnd = textX;

            // Clamped so the substring taken for the selection stays within the visible text.
            if (selectedDifference > text.length()) {
                selectedDifference = text.length();
            }

            if (!text.isEmpty()) {
                String textBeforeCursor = right ? text.substring(0, cursorIndex) : text;
                textEnd = s.a(textBeforeCursor, (float) textX, (float) textY, textColor);
            }

            // True when the cursor is before the end of the text or the text length has reached
            // k().
            boolean canWrite = l < n.length() || n.length() >= k();
            int beforeCursor = textEnd;

            cursorPosition:
            {
                // A cursor outside the visible text is pinned to the right end textX + t when past
                // it, otherwise to textX.
                if (!right) {
                    beforeCursor = cursorIndex > 0 ? textX + t : textX;
                    if (flags == null) {
                        break cursorPosition;
                    }
                }
                // Moves both the cursor x and the start of the remaining text one pixel left.
                if (canWrite) {
                    beforeCursor = textEnd - 1;
                    textEnd--;
                }
            }

            // The text after the cursor continues from where the first part ended.
            if (!text.isEmpty() && right && cursorIndex < text.length()) {
                s.a(text.substring(cursorIndex), (float) textEnd, (float) textY, textColor);
            }

            if (renderCursor) {
                if (canWrite) {
                    // The cursor is a one-pixel-wide bar spanning the text height s.o plus one
                    // pixel above and below.
                    jm.a(beforeCursor, textY - 1, beforeCursor + 1, textY + 1 + s.o, -3092272);
                    if (flags != null) {
                        s.a("", (float) beforeCursor, (float) textY, textColor);
                    }
                } else {
                    s.a("", (float) beforeCursor, (float) textY, textColor);
                }
            }

            // The selection is highlighted between the cursor x and the selection end, measured
            // with s.d from the start of the visible text.
            if (selectedDifference != cursorIndex) {
                int k3 = textX + s.d(text.substring(0, selectedDifference));
                c(beforeCursor, textY - 1, k3 - 1, textY + 1 + s.o);
            }
        }
    }

    // Regex whose matches are removed from the displayed text
    private static final String filterPattern = decode("");

    /**
     * XORs each char with 98 combined with a mask that cycles through seven values by position,
     * then interns the result.
     */
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        int i = 0;
        if (chars.length > 0) do { // an emptied text skips the loop
            int mask;
            switch (i % 7) {
                case 0:
                    mask = 122;
                    break;
                case 1:
                    mask = 111;
                    break;
                case 2:
                    mask = 117;
                    break;
                case 3:
                    mask = 59;
                    break;
                case 4:
                    mask = 34;
                    break;
                case 5:
                    mask = 34;
                    break;
                default:
                    mask = 61;
                    break;
            }
            chars[i] = (char) (chars[i] ^ (98 ^ mask));
        } while (++i < chars.length);
        return new String(chars).intern();
    }
}
