package app.chunk;

import java.awt.Font;

/** The client's font manager: the HUD fonts, made from a sans-serif font the machine has. */
public class ResourceHolder {
    public final FontRenderer primaryFont = new FontRenderer(new Font(Font.SANS_SERIF, Font.PLAIN, 18));
    public final FontRenderer secondaryFont = new FontRenderer(new Font(Font.SANS_SERIF, Font.PLAIN, 14));
    public final FontRenderer font = this.primaryFont;
    public final CustomFont defaultFont = new CustomFont(new Font(Font.SANS_SERIF, Font.BOLD, 20));
}
