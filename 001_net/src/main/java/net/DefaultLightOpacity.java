/*
 * Returns an int for a position by fetching its registry entry, then asking the active handler, a
 * reflective method, or the entry field, in that order.
 */
package net;

import net.minecraft.uH;
import net.minecraft.uh;
import net.minecraft.vk;

class DefaultLightOpacity implements LightOpacity {
   @Override
   public int getLightOpacity(net.minecraft.eM state, uH access, uh pos) {
      vk entry = RouteRegistry.lookup(access, pos);
      if (RouteRegistry.getActive() != null) {
         return RouteRegistry.getActive().getColorForLocation(entry, pos);
      } else if (MinecraftHandles.vertexMethod.exists()) {
         return MinecraftHandles.invokeInt(entry, MinecraftHandles.vertexMethod, new Object[0]);
      } else {
         return entry.at;
      }
   }

   @Override
   public boolean isTranslucent() {
      // Always reports not translucent.
      return false;
   }
}
