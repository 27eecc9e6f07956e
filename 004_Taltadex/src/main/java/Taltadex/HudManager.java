package Taltadex;

import net.minecraft.client.yc;

/** The click GUI's first theme (GUI mode 0, the default): windows, buttons and combo boxes. */
public class HudManager extends RendererFactory {
    public static boolean hudRendering;

    public HudManager() {
        install(new WindowRenderer2(this));
        install(new NodeRenderer(this));
        install(new ListMenuRenderer2(this));
    }

    /** The game's font. */
    public yc getMinecraft() {
        return getFontRenderer();
    }
}
