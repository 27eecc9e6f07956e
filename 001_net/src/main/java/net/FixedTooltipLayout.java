/*
 * Places a tooltip box at a fixed spot worked out from gui.k_2 and gui.l_2, and turns a key prefix
 * into tooltip lines through LanguageLoader. It also owns the static cachedLines array that both
 * layouts and TooltipRenderer read: while it is null the normal sizing and drawing paths run, and
 * otherwise other branches are taken. CursorTooltipLayout also uses readLines as its line lookup.
 */
package net;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.aU;
import net.minecraft.client.ay;

public class FixedTooltipLayout implements TooltipLayout
{
    @Override
    public Rectangle computeBounds(aU gui, int i, int j)
    {
        String[] aclipboardline = FixedTooltipLayout.getCachedLines();
        // The box is 300 wide when nothing is cached, so subtracting 150 from half of k_2 centres
        // it on that point.
        int x = gui.k_2 / 2 - 150;
        int y = gui.l_2 / 6 - 7;
        // k begins as the cursor's j and l as y + 98, so the test below compares the cursor
        // against that line.
        int k = j;
        int l = y + 98;

        if (aclipboardline == null)
        {
            // Move the box down while the cursor is above it
            if (k <= l)
            {
                // For example, an l_2 of 240 gives y = 33 and l = 131, so a cursor at j = 100
                // moves the box to y = 138.
                y += 105;
            }

            k = x + 150;
            l = 150;
        }

        // The height is always 94; the width is 300 when nothing is cached, and otherwise j + y +
        // 98 - x.
        return new Rectangle(x, y, k + l - x, y + 84 + 10 - y);
    }

    @Override
    public boolean isFollowingCursor()
    {
        return false;
    }

    @Override
    public String[] wrapLines(ay guibutton, int i)
    {
        // Only buttons that expose a screen get lines, and the key prefix is the value of that
        // screen's d().
        if (guibutton instanceof ScreenProvider)
        {
            return readLines(((ScreenProvider)guibutton).getScreen().d());
        }
        else
        {
            return null;
        }
    }

    /**
     * Looks up s + separator + 1 through s + separator + 10 in order and stops at the first key
     * that gives null, so there are at most 10 lines and none after a gap. With nothing cached, it
     * returns null instead of an empty array when the first key gives null.
     */
    public static String[] readLines(String s)
    {
        String[] aclipboardline = FixedTooltipLayout.getCachedLines();
        List list = new ArrayList();
        int i = 0;

        do
        {
            // A null result marks the end of the numbered keys.
            String s1 = LanguageLoader.translateWithDefault((new StringBuilder()).append(s).append(separator).append(i + 1).toString(), null);

            if (aclipboardline == null)
            {
                if (s1 == null)
                {
                    break;
                }

                list.add(s1);
            }

            i++;
        }
        while (i < 10);

        if (aclipboardline == null)
        {
            if (list.size() > 0)
            {
                // A null result for no lines lets TooltipRenderer skip drawing.
                return (String[])list.toArray(new String[list.size()]);
            }
            else
            {
                return null;
            }
        }
        else
        {
            return (String[])list.toArray(new String[list.size()]);
        }
    }

    /**
     * Replaces the array that both layouts and TooltipRenderer consult; null selects their normal
     * paths.
     */
    public static void setCachedLines(String[] aclipboardline)
    {
        cachedLines = aclipboardline;
    }

    public static String[] getCachedLines()
    {
        return cachedLines;
    }

    private static String[] cachedLines;

    // Decodes the key separator
    static
    {
        if (getCachedLines() != null)
        {
            setCachedLines(new String[4]);
        }

        char[] ac = "".toCharArray();

        for (int k = 0; k < ac.length; ++k)
        {
            int key;

            switch (k % 7)
            {
                case 0:
                    key = 9;
                    break;
                case 1:
                    key = 43;
                    break;
                case 2:
                    key = 72;
                    break;
                case 3:
                    key = 51;
                    break;
                case 4:
                    key = 112;
                    break;
                case 5:
                    key = 102;
                    break;
                default:
                    key = 113;
                    break;
            }

            // Each char is XORed with 35 ^ key, using the same seven-step key cycle by position.
            ac[k] = (char)(ac[k] ^ (35 ^ key));
        }

        // The separator goes between the prefix and the 1-based index in each key.
        separator = new String(ac).intern();
    }

    private static final String separator;
}
