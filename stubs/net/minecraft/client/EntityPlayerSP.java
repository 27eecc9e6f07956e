// Stand-in for the game's local player.
package net.minecraft.client;

import net.minecraft.ItemStack;
import net.minecraft.u90edu660eu6770_yf;
import net.minecraft.u90edu660eu6770_yp;

public class EntityPlayerSP extends u90edu660eu6770_yp {
    public ItemStack heldItem;

    public ItemStack getHeldItem() {
        return this.heldItem;
    }

    /** Distance to another entity. */
    public float 郭明杰_m(u90edu660eu6770_yf other) {
        if (!(other instanceof net.minecraft.Entity)) {
            return Float.MAX_VALUE;
        }
        net.minecraft.Entity entity = (net.minecraft.Entity) other;
        double dx = entity.posX - posX, dy = entity.posY - posY, dz = entity.posZ - posZ;
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }
}
