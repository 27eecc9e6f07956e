package dortevex;

import net.minecraft.client.a4;

/**
 * The client's HUD font: draws with shadow through the game's font renderer it wraps.
 */
public class HudFont {
    private final a4 font;

    public HudFont(a4 font) {
        this.font = font;
    }

    public void drawString(String text, float x, float y, int color) {
        font.b(text, x, y, color);
    }

    public void drawString(String text, double x, double y, int color) {
        drawString(text, (float) x, (float) y, color);
    }

    public int getStringWidth(String text) {
        return font.a_6(text);
    }
}
