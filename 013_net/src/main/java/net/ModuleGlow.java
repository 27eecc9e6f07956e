package net;

/** Makes the other entities glow through walls. */
public final class ModuleGlow extends Module {

    public ModuleGlow() {
        super("Glow", "Makes the other entities glow through walls.", ModuleCategory.RENDER);
    }

    @Priority
    private final Visitor<ChatEvent> tickListener = event -> {
        if (mc.X != null) for (net.minecraft.zW entity : mc.X.entities) entity.glowing = entity != mc.jh;
    };

    @Override
    protected void onDisable() {
        if (mc.X != null) for (net.minecraft.zW entity : mc.X.entities) entity.glowing = false;
        super.onDisable();
    }
}
