package app.chunk;

import net.minecraft.Entity;

/**
 * Speed: in the air, the player's motion is multiplied by the setting (as 018's Speed does). CollisionSpeed reads
 * the target it circles (nothing in the first commit sets one), the circle's radius and its strength.
 */
@ModuleInfo(name = "Speed", category = Category.MOVEMENT)
public class SpeedModule extends Module {
    public static Entity target;
    public static float strength = 1.0F;
    private static float distance = 1.0F;
    final SliderSetting amount = ValueBuilder.create(this, "").defaultValue(1.0F).increment(0.1F).min(1.0F).max(3.0F).finish().build();

    public static boolean shouldBoost() {
        return target != null;
    }

    public static float getDistance() {
        return distance;
    }

    @EventHandler
    public void onMotion(Body event) {
        if (event.getPosition() == EventType.PRE && mc.player != null && !mc.player.onGround) {
            mc.player.motionX *= this.amount.getValue();
            mc.player.motionY *= this.amount.getValue();
            mc.player.motionZ *= this.amount.getValue();
        }
    }
}
