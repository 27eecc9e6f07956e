package unnamed;

import java.awt.Font;

import org.lwjgl.opengl.GL11;

/**
 * A TrueType font drawn from TextRenderer's glyph texture at half scale: widths and heights are in screen pixels.
 */
public class UnicodeFontRenderer2 extends TextRenderer {
    public UnicodeFontRenderer2(Font font, boolean antiAlias, boolean fractionalMetrics) {
        super(font, antiAlias, fractionalMetrics);
    }

    /** Draws the text at (x, y) in the colour (ARGB; no alpha is opaque), and gives its width. */
    public int drawString(String text, double x, double y, int color) {
        if ((color & 0xFC000000) == 0) {
            color |= 0xFF000000;
        }
        GL11.glPushMatrix();
        GL11.glScaled(0.5, 0.5, 0.5);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, this.texture.b());
        GL11.glColor4f((color >> 16 & 255) / 255F, (color >> 8 & 255) / 255F, (color & 255) / 255F, (color >> 24 & 255) / 255F);
        float drawX = (float) x * 2;
        GL11.glBegin(GL11.GL_TRIANGLES);
        for (char ch : text.toCharArray()) {
            if (ch < this.glyphs.length) {
                this.drawChar(this.glyphs, ch, drawX, (float) y * 2 - 3);
                drawX += this.glyphs[ch].startX - 8 + this.baseX;
            }
        }
        GL11.glEnd();
        GL11.glPopMatrix();
        return getStringWidth(text);
    }

    /** The game renderer's draw (text, x, y, colour). */
    public int a(String text, int x, int y, int color) {
        return drawString(text, x, y, color);
    }

    /** The game renderer's width. */
    public int a(String text) {
        return getStringWidth(text);
    }

    public int getFontHeight() {
        return (this.maxHeight - 8) / 2;
    }

    /** The longest start of the text that is at most the width wide. */
    public String trimStringToWidth(String text, int width) {
        int end = text.length();
        while (end > 0 && getStringWidth(text.substring(0, end)) > width) {
            end--;
        }
        return text.substring(0, end);
    }
}
