/*
 * Picks a per-position value from the climate RouteRegistry reports. The registered secondary
 * route is used only for climate vk.x; otherwise the climate's own c(pos) is used. It never
 * reports translucency.
 */
package net;

import net.minecraft.eM;
import net.minecraft.uH;
import net.minecraft.uh;
import net.minecraft.vk;

class SecondaryRouteHandler implements LightOpacity {
    @Override
    public int getLightOpacity(eM block, uH world, uh pos) {
        vk climate = RouteRegistry.getClimate(world, pos);

        if (RouteRegistry.getSecondaryRoute() != null && climate == vk.x) {
            return RouteRegistry.getSecondaryRoute().a(climate, pos);
        } else {
            return climate.c(pos);
        }
    }

    @Override
    public boolean isTranslucent() {
        return false;
    }
}
