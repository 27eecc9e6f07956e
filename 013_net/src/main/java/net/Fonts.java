// Fonts: the mod's own fonts of its click GUI, made on first use (they draw into a GL texture). The font the
// client ships isn't here, so each is the machine's sans-serif font at the size its name gives.
package net;

import java.awt.Font;

public enum Fonts {
    PRODUCT_SANS20(20);

    private final int size;
    private UnicodeFontRenderer renderer;
    private CustomFont font;

    Fonts(int size) {
        this.size = size;
    }

    public UnicodeFontRenderer getRenderer() {
        if (renderer == null) {
            renderer = new UnicodeFontRenderer(new Font(Font.SANS_SERIF, Font.PLAIN, size), true, true);
        }
        return renderer;
    }

    public CustomFont getFont() {
        if (font == null) {
            font = new CustomFont(getRenderer());
        }
        return font;
    }
}
