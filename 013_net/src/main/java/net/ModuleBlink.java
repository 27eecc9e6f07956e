package net;

/** Holds the packets back while on and sends them all when turned off. */
public final class ModuleBlink extends Module {
    private final java.util.List<net.minecraft.Dn<?>> held = new java.util.ArrayList<>();
    private boolean releasing;

    public ModuleBlink() {
        super("Blink", "Holds the packets back while on and sends them all when turned off.", ModuleCategory.PLAYER);
    }

    @Priority
    private final Visitor<ScreenHolder2> sendListener = event -> {
        if (releasing) return;
        held.add(event.getScreen());
        event.setCancelled(true);
    };

    @Override
    protected void onDisable() {
        releasing = true;
        for (net.minecraft.Dn<?> packet : held) mc.f().G(packet);
        held.clear();
        releasing = false;
        super.onDisable();
    }
}
