package net;

/** Turns the game's brightness all the way up. */
public final class ModuleRender extends Module {
    private float savedGamma;

    public ModuleRender() {
        super("Fullbright", "Turns the game's brightness all the way up.", ModuleCategory.RENDER);
    }

    @Override
    protected void onEnable() {
        savedGamma = mc.q.gamma;
        mc.q.gamma = 100.0F;
        super.onEnable();
    }

    @Override
    protected void onDisable() {
        mc.q.gamma = savedGamma;
        super.onDisable();
    }
}
