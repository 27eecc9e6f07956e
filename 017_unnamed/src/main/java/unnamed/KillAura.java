package unnamed;

import net.minecraft.a3_;

import org.checkerframework.checker.nullness.qual.NonNull;

/**
 * While on, targets the nearest living player within range on each motion update (not the player, nor a friend);
 * AutoWeapon switches to a sword for it and the name tags mark it. The static stage is read by the code to pick its
 * branches; it keeps its default.
 */
public final class KillAura extends Module {
    private static int stage;
    @ConfigKey("range")
    private final DoubleRange range = ValueFactory.ofDouble(4.0).setMinimum(1.0).setMaximum(6.0);
    @ConfigKey("block-range")
    private final DoubleRange blockRange = ValueFactory.ofDouble(4.0).setMinimum(1.0).setMaximum(8.0);
    @ConfigKey("mode")
    private final ModeSetting mode = ValueFactory.ofString("").of("");
    private a3_ target;

    public KillAura(@NonNull ModuleManager moduleManager) {
        super(moduleManager, "KillAura", Category.COMBAT);
    }

    @Priority
    public void onMotion(MotionEvent event) {
        target = null;
        if (minecraft.l == null) {
            return;
        }
        for (a3_ player : minecraft.l.J()) {
            if (player != minecraft.Y && player.E() && minecraft.Y.d(player) <= range.getValue()
                    && !client.getRelationManager().isMapped(player.e(), SlotType.FRIEND)
                    && (target == null || minecraft.Y.d(player) < minecraft.Y.d(target))) {
                target = player;
            }
        }
    }

    @Override
    public void onDisable() {
        target = null;
    }

    public a3_ getTarget() {
        return target;
    }

    public DoubleRange getRange() {
        return range;
    }

    public DoubleRange getBlockRange() {
        return blockRange;
    }

    public ModeSetting getModeSetting() {
        return mode;
    }

    public static int getStage() {
        return stage;
    }

    public static int getStageFlag() {
        return stage;
    }

    public static void setStage(int value) {
        stage = value;
    }
}
