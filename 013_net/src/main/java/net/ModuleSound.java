package net;

/** Plays no sounds while on. */
public final class ModuleSound extends Module {
    private float savedVolume;

    public ModuleSound() {
        super("Mute", "Plays no sounds while on.", ModuleCategory.MISC);
    }

    @Override
    protected void onEnable() {
        savedVolume = mc.q.soundVolume;
        mc.q.soundVolume = 0.0F;
        super.onEnable();
    }

    @Override
    protected void onDisable() {
        mc.q.soundVolume = savedVolume;
        super.onDisable();
    }
}
