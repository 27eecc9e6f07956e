// EntityRecord: the mod's own dynamic light of one entity (DensityTracker's): its level and place as of the last tick.
package net;

import net.minecraft.client._B;
import net.minecraft.zW;

public class EntityRecord {
    private final zW entity;
    private int level;
    private double x;
    private double y;
    private double z;

    public EntityRecord(zW entity) {
        this.entity = entity;
    }

    /** Takes the entity's light level and place anew. */
    public void tick(_B world) {
        level = DensityTracker.getEntityWeight(entity);
        x = entity.j;
        y = entity.r;
        z = entity.S;
    }

    /** The light goes out. */
    public void apply(_B world) {
        level = 0;
    }

    public int getLevel() {
        return level;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    /** Whether the light is dimmed (DensityTracker lowers its level by 2 and doubles the squared distance): no line of the first commit dims one. */
    public boolean isActive() {
        return false;
    }
}
