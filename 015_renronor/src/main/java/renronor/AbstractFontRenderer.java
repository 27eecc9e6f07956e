/*
 * Builds a 512 by 512 glyph atlas for character codes 0 to 255 with Java2D. It records each
 * glyph's place and size in charData and hands the image to a d8 kept in texture. Subclasses draw
 * text by passing characters to drawChar, which emits two triangles per glyph with texture
 * coordinates taken from that record. Changing the font, anti-aliasing or fractional metrics
 * rebuilds the whole atlas and charData.
 */
package renronor;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import org.lwjgl.opengl.GL11;

/** A TrueType font drawn from a texture of its first 256 characters, laid out in rows when the font is set. */
public abstract class AbstractFontRenderer extends RenderFlags {
    private static final float IMAGE_SIZE = 512;
    protected CharInfo[] charData = new CharInfo[256];
    protected Font font;
    protected boolean antiAlias;
    protected boolean fractionalMetrics;
    /**
     * Holds the tallest glyph height seen; a rebuild takes the maximum with the old value, so it
     * never shrinks.
     */
    protected int fontHeight = -1;
    protected int charOffset = 0;
    protected net.minecraft.client.d8 texture;

    public AbstractFontRenderer(Font font, boolean antiAlias, boolean fractionalMetrics) {
        this.font = font;
        this.antiAlias = antiAlias;
        this.fractionalMetrics = fractionalMetrics;
        this.texture = setupTexture(font, antiAlias, fractionalMetrics, charData);
    }

    /** Draws the characters of the font into an image (their places kept in chars) and makes it a texture. */
    protected net.minecraft.client.d8 setupTexture(Font font, boolean antiAlias, boolean fractionalMetrics, CharInfo[] chars) {
        BufferedImage image = new BufferedImage((int) IMAGE_SIZE, (int) IMAGE_SIZE, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = (Graphics2D) image.getGraphics();
        g.setFont(font);
        // Clearing the image to transparent first means only the glyph pixels drawn in white carry
        // alpha.
        g.setColor(new Color(255, 255, 255, 0));
        g.fillRect(0, 0, (int) IMAGE_SIZE, (int) IMAGE_SIZE);
        g.setColor(Color.WHITE);
        g.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, fractionalMetrics ? RenderingHints.VALUE_FRACTIONALMETRICS_ON : RenderingHints.VALUE_FRACTIONALMETRICS_OFF);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, antiAlias ? RenderingHints.VALUE_TEXT_ANTIALIAS_ON : RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
        FontMetrics metrics = g.getFontMetrics();
        int rowHeight = 0;
        int x = 0;
        // Rows begin at y = 1, leaving a one-pixel margin at the top of the atlas.
        int y = 1;
        for (int i = 0; i < chars.length; i++) {
            CharInfo info = new CharInfo();
            java.awt.geom.Rectangle2D bounds = metrics.getStringBounds(String.valueOf((char) i), g);
            // Each box is the measured width plus 8 pixels, and the glyph is drawn 2 pixels in
            // from the box's left edge.
            info.width = (int) bounds.getWidth() + 8;
            info.height = (int) bounds.getHeight();
            // A glyph that would reach the right edge starts a new row, lowered by the tallest
            // glyph of the finished row. With 40-pixel boxes, x runs 0, 40, ..., 440, and at 480
            // the check gives 480 + 40 = 520 >= 512, so that glyph goes to x = 0 on the next row.
            if (x + info.width >= IMAGE_SIZE) {
                x = 0;
                y += rowHeight;
                rowHeight = 0;
            }
            rowHeight = Math.max(rowHeight, info.height);
            info.storedX = x;
            info.storedY = y;
            fontHeight = Math.max(fontHeight, info.height);
            chars[i] = info;
            // The baseline sits one ascent below the row top, so the glyph's top lines up with
            // storedY.
            g.drawString(String.valueOf((char) i), x + 2, y + metrics.getAscent());
            x += info.width;
        }
        g.dispose();
        return new net.minecraft.client.d8(image);
    }

    /** Draws one character as two triangles cut from the texture. */
    protected void drawChar(CharInfo[] chars, char c, float x, float y) {
        // c indexes the 256-entry table directly, so a character above 255 throws
        // ArrayIndexOutOfBoundsException.
        CharInfo info = chars[c];
        // Atlas pixels become 0 to 1 texture coordinates by dividing by 512; storedX 256 gives u =
        // 0.5. On screen the quad uses the same pixel sizes.
        float u = info.storedX / IMAGE_SIZE;
        float v = info.storedY / IMAGE_SIZE;
        float w = info.width / IMAGE_SIZE;
        float h = info.height / IMAGE_SIZE;
        // These GL11 calls are only valid between glBegin and glEnd, so the caller must open a
        // triangle batch. The triangles are top-right, top-left, bottom-left, then bottom-left,
        // bottom-right, top-right.
        GL11.glTexCoord2f(u + w, v);
        GL11.glVertex2d(x + info.width, y);
        GL11.glTexCoord2f(u, v);
        GL11.glVertex2d(x, y);
        GL11.glTexCoord2f(u, v + h);
        GL11.glVertex2d(x, y + info.height);
        GL11.glTexCoord2f(u, v + h);
        GL11.glVertex2d(x, y + info.height);
        GL11.glTexCoord2f(u + w, v + h);
        GL11.glVertex2d(x + info.width, y + info.height);
        GL11.glTexCoord2f(u + w, v);
        GL11.glVertex2d(x + info.width, y);
    }

    public abstract float drawCenteredString(String text, float x, float y, int color);

    public abstract float drawCenteredStringWithShadow(String text, float x, float y, int color);

    /**
     * Each setter rebuilds the atlas with the new setting, refilling charData and replacing
     * texture.
     */
    public void setFont(Font font) {
        this.font = font;
        this.texture = setupTexture(font, antiAlias, fractionalMetrics, charData);
    }

    public void setAntiAlias(boolean antiAlias) {
        this.antiAlias = antiAlias;
        this.texture = setupTexture(font, antiAlias, fractionalMetrics, charData);
    }

    public void setFractionalMetrics(boolean fractionalMetrics) {
        this.fractionalMetrics = fractionalMetrics;
        this.texture = setupTexture(font, antiAlias, fractionalMetrics, charData);
    }
}
