package app.chunk;

/** KeepSprint: each tick the player sprints while it moves and stops when it doesn't (as 018's SprintModule does). */
@ModuleInfo(name = "KeepSprint", category = Category.COMBAT)
public class KeepSprintModule extends Module {
    @EventHandler
    public void onMotion(Body event) {
        if (event.getPosition() == EventType.PRE && mc.player != null) {
            mc.player.setSprinting(!mc.gameSettings.keyBindSneak.pressed && PlayerUtils.isMoving());
        }
    }
}
