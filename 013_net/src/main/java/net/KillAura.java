package net;

import net.minecraft.zC;
import net.minecraft.zW;

/** Picks the nearest living entity in range as the target, which the orbit reads. */
public final class KillAura extends Module {
    private static zC target;
    private final NumberSetting<Double> range = new NumberSetting<>("Range", 4.0, 3.0, 6.0, 0.1);

    public KillAura() {
        super("KillAura", "", ModuleCategory.COMBAT);
        addSettings(range);
    }

    public static zC getTarget() {
        return target;
    }

    @Override
    protected void onDisable() {
        target = null;
        super.onDisable();
    }

    @Priority(PriorityLevel.HIGH)
    private final Visitor<MoveEvent> updateListener = event -> {
        if (!event.isPre() || mc.jh == null || mc.X == null) return;
        zC best = null;
        for (zW entity : mc.X.entities) {
            if (!(entity instanceof zC) || entity == mc.jh) continue;
            double distance = mc.jh.D(entity.j, entity.r, entity.S);
            if (distance <= range.getValue() && (best == null || distance < mc.jh.D(best.j, best.r, best.S))) best = (zC) entity;
        }
        target = best;
    };
}
