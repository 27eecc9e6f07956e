/*
 * Supplies an overlay's visibility, screen rectangle and text lines. getBounds anchors the box a
 * fixed distance left of the screen's f value and, on macOS, widens it and pushes it down when the
 * cursor sits near its top edge. getLines answers only for ServerEntry elements, passing their
 * screen object to linesOf through a one-slot argument array.
 */
package dortevex;

import java.awt.Rectangle;

import net.minecraft.client.dr;
import net.minecraft.client.ds;

public class BoundsOverlayRenderer
implements OverlayRenderer
{

    @Override
    public boolean isVisible()
    {
        // constants[6] is set to 1 in the static initializer and nothing else writes it, so this
        // returns true.
        return constants[6] != 0;
    }

    @Override
    public Rectangle getBounds(ds screen, int mouseX, int mouseY)
    {
        boolean flag = Platform.isMac();
        int left = screen.f - constants[0];
        int top = constants[1];
        int width;
        if(flag)
        {
            // On macOS the left edge is kept at or to the right of constants[2].
            if(left < constants[2])
            {
                left = constants[2];
            }
            // move the box down when the cursor is over its default spot
            if(mouseY <= top + constants[3])
            {
                top += 100;
            }
            // The macOS width is twice constants[4]; on other platforms it is constants[2].
            width = constants[4] + constants[4];
        } else
        {
            width = constants[2];
        }
        int right = left + width;
        // The height is constants[5] plus constants[2] whatever the platform, so the macOS shift
        // moves the box without resizing it.
        int bottom = top + constants[5] + constants[2];
        Rectangle rectangle = new Rectangle(left, top, right - left, bottom - top);
        return rectangle;
    }

    @Override
    public String[] getLines(dr element, int i)
    {
        boolean isDebugScreen = element instanceof ServerEntry;
        if(!isDebugScreen)
        {
            // Any element that is not a ServerEntry gets no lines.
            return null;
        } else
        {
            ServerEntry debugscreen = (ServerEntry)element;
            net.minecraft.client.hx debuginfo = debugscreen.getScreen();
            Object args[] = new Object[constants[6]];
            // linesOf reads the same constants[7] slot, so the index written here and the one read
            // there must stay the same.
            args[constants[7]] = debuginfo;
            String lines[] = linesOf(args);
            return lines;
        }
    }

    private String[] linesOf(Object args[])
    {
        net.minecraft.client.hx debuginfo = (net.minecraft.client.hx)args[constants[7]];
        return debuginfo.getLines();
    }

    private static void initConstants()
    {
        constants = new int[8];
        constants[0] = 166 + 222 - 310 + 147 << 1;
        constants[1] = 124 ^ 0x5F;
        constants[2] = (94 ^ 0x5B) << 1;
        constants[3] = ((65 ^ 0x68) << 1 ^ (210 ^ 0xAF)) << 1;
        constants[4] = ((6 ^ 9) << 1 ^ (216 ^ 0x8D)) << 1;
        constants[5] = (131 ^ 0x96) << 1 << 1;
        constants[6] = 1;
        constants[7] = (103 ^ 0x68 ^ (120 ^ 0x71) << 3) & ((60 ^ 0x33) << 4 ^ 146 + 151 - 265 + 151 ^ -1);
    }

    public BoundsOverlayRenderer()
    {
    }

    private static int constants[];

    static 
    {
        initConstants();
    }
}
