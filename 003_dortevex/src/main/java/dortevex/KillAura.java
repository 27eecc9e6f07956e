package dortevex;

import net.minecraft.t_;
import net.minecraft.tc;

/**
 * While on, targets the nearest living entity within reach, before each movement update; TargetHUD
 * shows it and AutoTool picks the best sword for it.
 */
@ModuleName("Kill Aura")
@ModuleAliases({"killaura", "aura"})
public final class KillAura extends Module implements TargetingModule {
    /** The reach, in blocks. */
    private static final double RANGE = 4.0;
    private tc target;

    @Override
    public void onDisable() {
        target = null;
    }

    public tc getTarget() {
        return target;
    }

    @EventHandler(MotionEvent.class)
    public void onMotion(MotionEvent event) {
        if (!event.isPre()) return;
        target = null;
        for (t_ entity : mc.aa.entities) {
            if (entity instanceof tc && mc.aq.a(entity) <= RANGE && (target == null || mc.aq.a(entity) < mc.aq.a(target))) {
                target = (tc) entity;
            }
        }
    }
}
