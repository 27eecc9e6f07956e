/*
 * Chooses an int value for a world position and reports whether it is supported.
 */
package unnamed;

import net.minecraft.id;
import net.minecraft.q5;

public interface RenderSelector {
   int select(id world, q5 pos);

   boolean isSupported();
}
