/*
 * Contract pairing a per-position int lookup with a translucency flag.
 */
package net;

import net.minecraft.uH;
import net.minecraft.uh;

public interface LightOpacity {
   int getLightOpacity(net.minecraft.eM state, uH access, uh pos);

   boolean isTranslucent();
}
