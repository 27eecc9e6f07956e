/*
 * Orders display modes by width, then height, bits per pixel and frequency, moving to the next key
 * only on a tie.
 */
package net;

import java.util.Comparator;

import org.lwjgl.opengl.DisplayMode;

public class DisplayModeComparator implements Comparator
{
    @Override
    public int compare(Object first, Object second)
    {
        DisplayMode mode1 = (DisplayMode)first;
        DisplayMode mode2 = (DisplayMode)second;
        int i = mode1.getWidth();
        int j = mode2.getWidth();

        if (i == j)
        {
            i = mode1.getHeight();
            j = mode2.getHeight();
        }

        if (i == j)
        {
            i = mode1.getBitsPerPixel();
            j = mode2.getBitsPerPixel();
        }

        if (i == j)
        {
            i = mode1.getFrequency();
            j = mode2.getFrequency();
        }

        // Plain subtraction of the first differing key, e.g. widths 800 and 1024 give -224, so 800
        // sorts first.
        return i - j;
    }
}
