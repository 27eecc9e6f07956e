/*
 * Shows a tooltip once the cursor has rested. Each renderTooltip call compares the cursor with the
 * last recorded spot, and a move of more than 5 in either axis restarts a 700 ms delay. After the
 * delay it finds the button under the cursor, asks the TooltipLayout for the bounds and lines, and
 * draws a filled box, a border for layouts that follow the cursor, and at most 8 lines. lastX,
 * lastY and lastTime keep state between calls, so the delay only runs out across repeated calls.
 */
package net;

import java.awt.Rectangle;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.K;
import net.minecraft.client.aU;
import net.minecraft.client.ax;
import net.minecraft.client.ay;

public class TooltipRenderer
{
    public TooltipRenderer(aU gui, TooltipLayout tooltiplayout)
    {
        // Because lastTime starts at 0, a first call within 5 of (0,0) already counts as rested.
        lastX = 0;
        lastY = 0;
        lastTime = 0L;
        renderer = gui;
        layout = tooltiplayout;
    }

    // The name VideoSettingsScreen calls.
    public void a(int i, int j, List list)
    {
        renderTooltip(i, j, list);
    }

    public void renderTooltip(int i, int j, List list)
    {
        String[] aclipboardline = FixedTooltipLayout.getCachedLines();

        // While cached lines are set, the delay timer is refreshed and nothing is drawn.
        if (aclipboardline != null)
        {
            lastTime = System.currentTimeMillis();
        }
        else if (Math.abs(i - lastX) > 5 || Math.abs(j - lastY) > 5)
        {
            // For example, moving from (100,100) to (106,100) records the new spot and restarts
            // the delay.
            lastX = i;
            lastY = j;
            lastTime = System.currentTimeMillis();
        }
        else
        {
            int k = 700;

            if (aclipboardline == null)
            {
                // If the delay restarted at t = 1000, nothing is drawn until t = 1700.
                if (System.currentTimeMillis() < lastTime + (long)k)
                {
                    return;
                }
            }

            ay guibutton = ButtonClickScreen.findButtonAt(i, j, list);

            if (guibutton != null)
            {
                Rectangle rectangle = layout.computeBounds(renderer, i, j);
                // The box width is passed to wrapLines; a null result means this button has no
                // tooltip.
                String[] astring = layout.wrapLines(guibutton, rectangle.width);

                if (aclipboardline != null || astring != null)
                {
                    boolean flag = false;

                    if (aclipboardline != null || astring.length > 8)
                    {
                        // For example, 10 lines are cut to the first 8, and the suffix is appended
                        // to the eighth.
                        astring = Arrays.copyOf(astring, 8);
                        astring[astring.length - 1] = (new StringBuilder()).append(astring[astring.length - 1]).append(suffix).toString();
                    }

                    flag = layout.isFollowingCursor();

                    if (aclipboardline != null || flag)
                    {
                        // The border lies just outside the box, so the fill below does not cover
                        // it.
                        drawBorder(rectangle.x, rectangle.y, rectangle.x + rectangle.width, rectangle.y + rectangle.height, 0xe0808080);
                    }

                    ax.a(rectangle.x, rectangle.y, rectangle.x + rectangle.width, rectangle.y + rectangle.height, 0xe0000000);
                    int l = 0;

                    if (aclipboardline == null)
                    {
                        for (; l < astring.length; l++)
                        {
                            String s = astring[l];
                            int i1 = 0xdddddd;

                            if (s.endsWith(""))
                            {
                                i1 = 0xff2020;
                            }

                            // Text starts 5 in from the top-left corner with 11 between lines, so
                            // 8 lines reach 5 + 7 * 11 = 82 of the 94 height.
                            K.N().H.a(s, (float)(rectangle.x + 5), (float)(rectangle.y + 5 + l * 11), i1);
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws four strips one unit thick just outside the rectangle: above top, below bottom, left
     * of left and right of right. The four corner points are left uncovered.
     */
    private void drawBorder(int left, int top, int right, int bottom, int color)
    {
        ax.a(left, top - 1, right, top, color);
        ax.a(left, bottom, right, bottom + 1, color);
        ax.a(left - 1, top, left, bottom, color);
        ax.a(right, top, right + 1, bottom, color);
    }

    /**
     * The gui passed to every computeBounds call.
     */
    private aU renderer;
    private TooltipLayout layout;
    /**
     * lastX, lastY and lastTime hold the last recorded cursor spot and the time in ms when the
     * delay last restarted.
     */
    private int lastX;
    private int lastY;
    private long lastTime;

    // Decodes the suffix for cut-off tooltips
    static
    {
        char[] ac = "".toCharArray();

        for (int k = 0; k < ac.length; ++k)
        {
            int key;

            switch (k % 7)
            {
                case 0:
                    key = 113;
                    break;
                case 1:
                    key = 95;
                    break;
                case 2:
                    key = 39;
                    break;
                case 3:
                    key = 60;
                    break;
                case 4:
                    key = 28;
                    break;
                case 5:
                    key = 121;
                    break;
                default:
                    key = 21;
                    break;
            }

            // Each char is XORed with 56 ^ key, with the key cycling by position modulo 7.
            ac[k] = (char)(ac[k] ^ (56 ^ key));
        }

        suffix = new String(ac).intern();
    }

    /**
     * Appended to the last kept line when a tooltip is cut to 8 lines.
     */
    private static final String suffix;
}
