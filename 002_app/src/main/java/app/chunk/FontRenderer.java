package app.chunk;

import java.awt.Font;

/** The client's HUD font. */
public class FontRenderer extends CustomFont {
    public FontRenderer(Font font) {
        super(font);
    }

    public int stringWidth(String text) {
        return this.getStringWidth(text);
    }
}
