// CustomFont: the mod's own font as its panels draw text with it: a line's height, and text with or without shadow.
package net;

public class CustomFont {
    private final UnicodeFontRenderer renderer;

    public CustomFont(UnicodeFontRenderer renderer) {
        this.renderer = renderer;
    }

    public int getHeight() {
        return renderer.getFontHeight();
    }

    public float drawString(String text, float x, float y, int color, boolean shadow) {
        return renderer.drawString(text, x, y, color, shadow);
    }
}
