package app.chunk;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.Entity;

/** The positions the server last sent for entities; aiming uses them while enabled. */
public class TrackedPositions {
    public static boolean enabled;
    private static final Map<Entity, Double[]> positions = new WeakHashMap<>();

    public static Double[] getPosition(Entity entity) {
        return positions.get(entity);
    }
}
