package app.chunk;

/** Fly: the player flies; jump rises and sneak sinks (as 020's VerticalFly does on each motion); off, it stops flying. */
@ModuleInfo(name = "Fly", category = Category.MOVEMENT)
public class FlyModule extends Module {
    @EventHandler
    public void onMotion(Body event) {
        if (event.getPosition() == EventType.PRE && mc.player != null) {
            mc.player.capabilities.isFlying = true;
            mc.player.capabilities.setFlySpeed(0.05F);
            if (mc.gameSettings.keyBindJump.pressed) {
                mc.player.motionY = 0.25;
            }
            if (mc.gameSettings.keyBindSneak.pressed) {
                mc.player.motionY = -0.25;
            }
        }
    }

    @Override
    public void onDisable(Object[] args) {
        if (mc.player != null) {
            mc.player.capabilities.isFlying = false;
        }
    }
}
