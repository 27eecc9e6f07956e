package dortevex;

import java.awt.Rectangle;
import net.minecraft.client.dr;
import net.minecraft.client.ds;

public interface OverlayRenderer {
   boolean isEnabled();

   /**
    * The interface sets no length or null rule for the returned array.
    */
   String[] lines(dr source, int index);

   Rectangle bounds(ds target, int x, int y);
}
