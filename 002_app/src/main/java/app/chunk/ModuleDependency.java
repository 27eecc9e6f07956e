package app.chunk;

import net.minecraft.u90edu660eu6770__4;

/** Stuck: while on, the player stays where it is (no motion, no movement packets); AutoStuck turns it on over the void. */
@ModuleInfo(name = "ModuleDependency", category = Category.MOVEMENT)
public class ModuleDependency extends Module {
    @EventHandler
    public void onMotion(Body event) {
        if (event.getPosition() == EventType.PRE && mc.player != null) {
            mc.player.motionX = mc.player.motionY = mc.player.motionZ = 0.0;
        }
    }

    @EventHandler
    public void onPacket(Context event) {
        if (event.getOwner() == EventType.SEND && event.getTarget() instanceof u90edu660eu6770__4) {
            event.setCancelled(true);
        }
    }
}
