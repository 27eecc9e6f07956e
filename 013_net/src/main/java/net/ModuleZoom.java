package net;

/** Narrows the field of view while on. */
public final class ModuleZoom extends Module {
    private float savedFov;

    public ModuleZoom() {
        super("Zoom", "Narrows the field of view while on.", ModuleCategory.RENDER);
    }

    @Override
    protected void onEnable() {
        savedFov = mc.q.fov;
        mc.q.fov = 30.0F;
        super.onEnable();
    }

    @Override
    protected void onDisable() {
        mc.q.fov = savedFov;
        super.onDisable();
    }
}
