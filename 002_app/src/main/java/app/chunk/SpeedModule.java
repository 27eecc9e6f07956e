package app.chunk;

import net.minecraft.Entity;

/**
 * A module that ModuleManager registers; its own code is not in this part. CollisionSpeed reads the
 * target it circles (none here), the circle's radius and its strength.
 */
@ModuleInfo(name = "Speed", category = Category.MOVEMENT)
public class SpeedModule extends Module {
    public static Entity target;
    public static float strength = 1.0F;
    private static float distance = 1.0F;

    public static boolean shouldBoost() {
        return target != null;
    }

    public static float getDistance() {
        return distance;
    }
}
