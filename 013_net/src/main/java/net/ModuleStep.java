package net;

/** Walks up blocks as high as the setting. */
public final class ModuleStep extends Module {
    private final NumberSetting<Float> height = new NumberSetting<>("Height", 1.0F, 0.5F, 2.5F, 0.5F);

    public ModuleStep() {
        super("Step", "Walks up blocks as high as the setting.", ModuleCategory.MOVE);
        addSettings(height);
    }

    @Priority
    private final Visitor<ChatEvent> tickListener = event -> mc.jh.stepHeight = height.getValue();

    @Override
    protected void onDisable() {
        mc.jh.stepHeight = 0.6F;
        super.onDisable();
    }
}
