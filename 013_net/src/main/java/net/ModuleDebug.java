package net;

/** Writes each packet the client sends to the log. */
public final class ModuleDebug extends Module {

    public ModuleDebug() {
        super("PacketLog", "Writes each packet the client sends to the log.", ModuleCategory.MISC);
    }

    @Priority
    private final Visitor<ScreenHolder2> sendListener = event -> ClientLog.print(String.valueOf(event.<net.minecraft.Dn<?>>getScreen()), true);
}
