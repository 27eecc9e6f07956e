package renronor;

import net.minecraft.by;
import net.minecraft.client.fm;

/** The light an entity gives: its level and place as of the last update. */
public class LightSource {
    private final by entity;
    private int lightLevel;
    private double x;
    private double y;
    private double z;

    public LightSource(by entity) {
        this.entity = entity;
        update(null);
    }

    /** Takes the entity's light level and place anew. */
    public void update(fm mc) {
        lightLevel = LightSourceTracker.getEntityLightLevel(entity);
        x = entity.m;
        y = entity.n;
        z = entity.o;
    }

    /** The source goes dark. */
    public void dispose(fm mc) {
        lightLevel = 0;
    }

    public int getLightLevel() {
        return lightLevel;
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

    /** Nothing in the client dims a source. */
    public boolean isDimmed() {
        return false;
    }
}
