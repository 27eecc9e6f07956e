/*
 * Contract for an element reporting visibility, its rectangle at a given x and y, and tooltip
 * lines per widget index.
 */
package net;

import java.awt.Rectangle;

import net.minecraft.client.BaseWidget;
import net.minecraft.client.Client;

public interface LayoutProvider {
   boolean isVisible();

   Rectangle getBounds(Client client, int x, int y);

   String[] getTooltipLines(BaseWidget widget, int index);
}
