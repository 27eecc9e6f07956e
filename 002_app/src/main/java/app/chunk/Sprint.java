package app.chunk;

/** Sprint: while the forward key is held, the player sprints (as 004's SprintModule does on each update). */
@ModuleInfo(name = "Sprint", category = Category.MOVEMENT)
public class Sprint extends Module {
    @EventHandler
    public void onMotion(Body event) {
        if (event.getPosition() == EventType.PRE && mc.player != null && mc.gameSettings.keyBindForward.pressed) {
            mc.player.setSprinting(true);
        }
    }
}
