/*
 * Picks a per-position value from the climate RouteRegistry reports. The registered primary route
 * is used only for climate vk.x; otherwise the climate's own b(pos) is used. It never reports
 * translucency.
 */
package net;

import net.minecraft.eM;
import net.minecraft.uH;
import net.minecraft.uh;
import net.minecraft.vk;

class PrimaryRouteHandler implements LightOpacity {
    @Override
    public int getLightOpacity(eM block, uH world, uh pos) {
        vk climate = RouteRegistry.getClimate(world, pos);

        if (RouteRegistry.getPrimaryRoute() != null && climate == vk.x) {
            return RouteRegistry.getPrimaryRoute().a(climate, pos);
        } else {
            return climate.b(pos);
        }
    }

    @Override
    public boolean isTranslucent() {
        return false;
    }
}
