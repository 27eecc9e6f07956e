/*
 * Strategy that TooltipRenderer uses to size a tooltip box, fetch its lines and decide on a
 * border.
 */
package net;

import java.awt.Rectangle;

import net.minecraft.client.aU;
import net.minecraft.client.ay;

public interface TooltipLayout
{
    Rectangle computeBounds(aU gui, int i, int j);

    String[] wrapLines(ay guibutton, int i);

    boolean isFollowingCursor();
}
