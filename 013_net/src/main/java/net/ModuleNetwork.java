package net;

/** Counts the packets the client sends. */
public final class ModuleNetwork extends Module {
    private int sent;

    public ModuleNetwork() {
        super("PacketCounter", "Counts the packets the client sends.", ModuleCategory.MISC);
    }

    @Priority
    private final Visitor<ScreenHolder2> sendListener = event -> sent++;

    public int getSent() {
        return sent;
    }
}
