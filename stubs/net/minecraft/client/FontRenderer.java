// Stand-in for the game's font renderer (no glyphs are drawn here; widths are 6 per character).
package net.minecraft.client;

public class FontRenderer {
    public int FONT_HEIGHT = 9;
    /** The line height under the other names part 004's theme reads. */
    public int fontHeight = 9;
    public int height = 9;

    public int drawString(String text, float x, float y, int color) {
        return (int) x + getStringWidth(text);
    }

    public int getStringWidth(String text) {
        return text == null ? 0 : 6 * text.length();
    }

    /** The longest start (or, reverse, end) of the text that fits in width. */
    public String trimStringToWidth(String text, int width, boolean reverse) {
        int fits = Math.min(text.length(), Math.max(0, width / getStringWidth("x")));
        return reverse ? text.substring(text.length() - fits) : text.substring(0, fits);
    }

    public String trimStringToWidth(String text, int width) {
        return trimStringToWidth(text, width, false);
    }

    /** Draws a text with its shadow: 013's name. */
    public int k(String text, float x, float y, int color) {
        return drawString(text, x, y, color);
    }
}
