// Stand-in for the game's entity filters (part 002_app).
package net.minecraft;

import com.google.common.base.Predicate;

public class EntitySelectors {
    /** Every entity but a player watching as a spectator. */
    public static final Predicate<Entity> NOT_SPECTATING =
            entity -> !(entity instanceof net.minecraft.client.EntityPlayer) || !((net.minecraft.client.EntityPlayer) entity).isSpectator();
}
