/*
 * Computes a tooltip box placed 450 left of gui.k_2 and supplies its lines by looking up numbered
 * keys through FixedTooltipLayout.readLines. Both computeBounds and wrapLines branch on
 * FixedTooltipLayout's shared static cachedLines, so their results depend on whether that array
 * has been set. TooltipRenderer calls computeBounds first and passes the box width on to
 * wrapLines.
 */
package net;

import java.awt.Rectangle;

import net.minecraft.client.aU;
import net.minecraft.client.ay;

public class CursorTooltipLayout implements TooltipLayout
{

    @Override
    public Rectangle computeBounds(aU gui, int i, int j)
    {
        String[] aclipboardline = FixedTooltipLayout.getCachedLines();
        // x starts 450 left of gui.k_2 at a fixed top of 35; k and l later become the right edge
        // and an extra width.
        int x = gui.k_2 - 450;
        int y = 35;
        int k = x;
        int l = 10;

        // The box is shaped only when no cached lines are set; otherwise k = x and l = 10, so the
        // width comes out as 10.
        if (aclipboardline == null)
        {
            if (x < 10)
            {
                // This keeps the left edge at least 10; for example, a k_2 of 300 gives x = -150,
                // which is moved to 10.
                x = 10;
            }

            // Move the box down while the cursor is near the top
            if (j <= y + 94)
            {
                // Because y starts at 35, a cursor j of 129 or less shifts the box to y = 135.
                y += 100;
            }

            k = x + 150;
            l = 150;
        }

        // With nothing cached, the width is (x + 150) + 150 - x = 300, and the height always
        // simplifies to 94.
        return new Rectangle(x, y, k + l - x, y + 84 + 10 - y);
    }

    @Override
    public boolean isFollowingCursor()
    {
        return true;
    }

    @Override
    public String[] wrapLines(ay guibutton, int i)
    {
        String[] aclipboardline = FixedTooltipLayout.getCachedLines();

        // For an ImageButton the key prefix is the static text string rather than anything taken
        // from the button.
        if (aclipboardline == null && (guibutton instanceof ImageButton))
        {
            return FixedTooltipLayout.readLines(text);
        }
        else
        {
            // When nothing is cached, a ShaderOptionButton has its option's data read as the key,
            // and any other button gives null.
            return (aclipboardline == null ? guibutton instanceof ShaderOptionButton : guibutton instanceof ImageButton) ? linesOf(((ShaderOptionButton)guibutton).getOption()) : null;
        }
    }

    private String[] linesOf(LineSource linesource)
    {
        // The source's data string becomes the prefix for the numbered keys.
        return FixedTooltipLayout.readLines(linesource.getData());
    }

    private static final String text;

    // Decodes the lookup key prefix
    static
    {
        char[] ac = "".toCharArray();

        for (int k = 0; k < ac.length; ++k)
        {
            int key;

            switch (k % 7)
            {
                case 0:
                    key = 57;
                    break;
                case 1:
                    key = 93;
                    break;
                case 2:
                    key = 81;
                    break;
                case 3:
                    key = 114;
                    break;
                case 4:
                    key = 17;
                    break;
                case 5:
                    key = 58;
                    break;
                default:
                    key = 98;
                    break;
            }

            // Each char is XORed with 67 ^ key, and the key cycles through seven values by
            // position modulo 7.
            ac[k] = (char)(ac[k] ^ (67 ^ key));
        }

        // Interning makes equal strings share one instance.
        text = new String(ac).intern();
    }
}
