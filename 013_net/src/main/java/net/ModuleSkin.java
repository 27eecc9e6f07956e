package net;

/** Shows all the layers of the player's skin. */
public final class ModuleSkin extends Module {

    public ModuleSkin() {
        super("SkinLayers", "Shows all the layers of the player's skin.", ModuleCategory.RENDER);
    }

    @Priority
    private final Visitor<ChatEvent> tickListener = event -> mc.q.skinParts = 0x7F;
}
