/*
 * Declares what an overlay provides: whether it is shown, the text lines for a given source and
 * index, and its bounds at an x, y position for a given target.
 */
package dortevex;

import java.awt.Rectangle;
import net.minecraft.client.dr;
import net.minecraft.client.ds;

public interface OverlayRenderer {
   boolean isVisible();

   String[] getLines(dr source, int index);

   Rectangle getBounds(ds target, int x, int y);
}
