package net;

/** Steps up to one and a half blocks while on the ground, as 015's step module does. */
public final class ModuleStep extends Module {

    public ModuleStep() {
        super("ModuleStep", "", ModuleCategory.MOVE);
    }

    @Priority
    private final Visitor<ChatEvent> tickListener = event -> mc.jh.stepHeight = mc.jh.RG ? 1.5F : 0.6F;

    @Override
    protected void onDisable() {
        mc.jh.stepHeight = 0.6F;
        super.onDisable();
    }
}
