package Taltadex;

import net.minecraft.client.FontRenderer;

/** The click GUI's second theme (GUI mode 1): framed windows, panels and labels, in the readable font. */
public class Theme extends RendererFactory {
    public static int flag;
    public static int debugFlag;
    private final FontRenderer font = new FontRenderer();

    public Theme() {
        install(new HeaderRenderer(this));
        install(new ElementRenderer(this));
        install(new TextRenderer(this));
    }

    public FontRenderer getFont() {
        return font;
    }
}
