/*
 * Renders every character code of a Java2D font once into a square ARGB image and draws single
 * characters from that image with OpenGL. Each constructor sizes the glyph table and then calls
 * createTexture. createTexture calls renderGlyphs, which packs the glyphs row by row, records each
 * glyph's pixel rectangle and the line height, and builds an R9 from the image. drawChar reads a
 * glyph's rectangle and drawQuad turns it into texture coordinates. The font and flag setters
 * rebuild the image into the same glyph array. Several paths branch on the static state shared
 * through FontRendererBase.
 */
package net;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

import net.minecraft.client.R9;
import net.minecraft.zW;

import org.lwjgl.opengl.GL11;

public class BitmapFont extends FontRendererBase {
    /**
     * Indexed by char code. Its length, fixed at construction, bounds which characters can be
     * measured or drawn, and renderGlyphs refills every slot on each rebuild.
     */
    protected GlyphInfo[] glyphs;
    protected Font font;
    protected boolean antiAlias;
    protected boolean fractionalMetrics;
    /**
     * Holds -1 until renderGlyphs runs. After that it is the tallest glyph height seen, multiplied
     * by 1.35 when fractional metrics are on.
     */
    protected int lineHeight;
    protected int offset;
    /**
     * Added once per measured character in getStringWidth. Here it is only ever set to 0.
     */
    protected int baseY;
    protected R9 texture;
    /**
     * Side length in pixels of the square glyph image. drawQuad also divides by it to turn pixel
     * rectangles into 0..1 texture coordinates.
     */
    private float textureSize;
    private static final long[] lookupLongs;
    /**
     * One memoized Integer per table slot, filled lazily by decodeInt.
     */
    private static final Integer[] lookupCache;

    // Builds the table of encoded constants read by decodeInt.
    static {
        // Splits the data into 8-byte chunks, XORs each chunk with key and stores it in the next
        // slot. When the first string runs out, the loop switches once to a second string and
        // stops at that one's end. Any Throwable is passed on unchanged through rethrow.
        try {
            long key = 2283456501186600387L;
            long[] values = new long[6];
            int count = 0;
            String data = "";
            int length = ""
                    .length();
            int position = 0;
            boolean lastPart = false;
            while (length > 0) {
                int start = position;
                position += 8;
                byte[] bytes = data.substring(start, position).getBytes("");
                int slot = count;
                count++;
                // Big-endian assembly: bytes[0] becomes the top 8 bits and bytes[7] the bottom 8.
                long value = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
                values[slot] = value ^ key;
                if (position >= length) {
                    if (lastPart) {
                        break;
                    }
                    data = "";
                    length = "".length();
                    position = 0;
                    lastPart = true;
                }
            }
            lookupLongs = values;
            lookupCache = new Integer[6];
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public BitmapFont(Font font, boolean antiAlias, boolean fractionalMetrics) {
        this.glyphs = new GlyphInfo[decodeInt(19057,600126908319565180L)];
        this.lineHeight = -1;
        this.offset = 0;
        this.baseY = 0;
        this.textureSize = 512.0F;
        this.font = font;
        this.antiAlias = antiAlias;
        this.fractionalMetrics = fractionalMetrics;
        this.texture = this.createTexture(font, antiAlias, fractionalMetrics, this.glyphs);
    }

    /**
     * Same build as the other constructor, except that the given offset replaces the default 0
     * used by getFontHeight.
     */
    public BitmapFont(Font font, int offset, boolean antiAlias, boolean fractionalMetrics) {
        this.glyphs = new GlyphInfo[decodeInt(15073,4271188581161760234L)];
        this.lineHeight = -1;
        this.offset = 0;
        this.baseY = 0;
        this.textureSize = 512.0F;
        this.font = font;
        this.offset = offset;
        this.antiAlias = antiAlias;
        this.fractionalMetrics = fractionalMetrics;
        this.texture = this.createTexture(font, antiAlias, fractionalMetrics, this.glyphs);
    }

    /**
     * If building the R9 throws, the stack trace is printed and null is returned, so the texture
     * field can end up null after any rebuild.
     */
    public R9 createTexture(Font font, boolean antiAlias, boolean fractionalMetrics, GlyphInfo[] glyphs) {
        BufferedImage img = this.renderGlyphs(font, antiAlias, fractionalMetrics, glyphs);

        try {
            R9 texture = new R9(img);
            return texture;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    protected BufferedImage renderGlyphs(Font font, boolean antiAlias, boolean fractionalMetrics, GlyphInfo[] glyphs) {
        int textureSize = (int)this.textureSize;
        this.lineHeight = -1;
        // Image type 2 is TYPE_INT_ARGB, so the fill below with alpha 0 leaves every pixel not
        // covered by a glyph transparent.
        BufferedImage img = new BufferedImage(textureSize, textureSize, 2);
        Graphics2D g = (Graphics2D)img.getGraphics();
        g.setFont(font);
        g.setColor(new Color(decodeInt(905,2640255903733238919L), decodeInt(18471,4050246710363981611L), decodeInt(18471,4050246710363981611L), 0));
        g.fillRect(0, 0, textureSize, textureSize);
        g.setColor(Color.WHITE);
        g.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, fractionalMetrics ? RenderingHints.VALUE_FRACTIONALMETRICS_ON : RenderingHints.VALUE_FRACTIONALMETRICS_OFF);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, antiAlias ? RenderingHints.VALUE_TEXT_ANTIALIAS_ON : RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, antiAlias ? RenderingHints.VALUE_ANTIALIAS_ON : RenderingHints.VALUE_ANTIALIAS_OFF);
        FontMetrics fm = g.getFontMetrics();
        int rowHeight = 0;
        int positionX = 0;
        // Layout cursor. positionY starts at 1, and rowHeight tracks the tallest glyph placed in
        // the current row.
        int positionY = 1;

        for(int i = 0; i < glyphs.length; ++i) {
            char ch = (char)i;
            GlyphInfo glyph = new GlyphInfo(this);
            Rectangle2D bounds = fm.getStringBounds(String.valueOf(ch), g);
            // Cell width is the string bounds width plus a padding read through decodeInt. This
            // padding is subtracted again in getFontHeight.
            glyph.width = bounds.getBounds().width + decodeInt(28469,5355487734511181887L);
            glyph.height = bounds.getBounds().height;
            // Wraps before a glyph would reach the right edge. For example, with a 512-pixel
            // image, positionX 500 and width 20, 520 >= 512, so the glyph moves to x 0, one
            // previous-row height lower.
            if (positionX + glyph.width >= textureSize) {
                positionX = 0;
                positionY += rowHeight;
                rowHeight = 0;
            }

            // Checked after any wrap, so rowHeight measures only the row the glyph actually lands
            // in.
            if (glyph.height > rowHeight) {
                rowHeight = glyph.height;
            }

            glyph.x = positionX;
            glyph.y = positionY;
            if (glyph.height > this.lineHeight) {
                // Example: with fractional metrics on, a glyph 20 pixels tall gives (int)(20 *
                // 1.35) = 27. With them off it gives 20.
                this.lineHeight = fractionalMetrics ? (int)((double)glyph.height * 1.35D) : glyph.height;
            }

            glyphs[i] = glyph;
            // Drawn 2 pixels into the cell, with the baseline one ascent below the cell top, so
            // the glyph's top lines up with glyph.y.
            g.drawString(String.valueOf(ch), glyph.x + 2, glyph.y + fm.getAscent());
            positionX += glyph.width;
        }

        g.dispose();
        return img;
    }

    /**
     * A char past the table throws ArrayIndexOutOfBoundsException. The catch below takes it,
     * prints it and draws nothing, so the declared exception never reaches the caller.
     */
    public void drawChar(GlyphInfo[] glyphs, char ch, float x, float y) throws ArrayIndexOutOfBoundsException {
        try {
            this.drawQuad(x, y, (float)glyphs[ch].width, (float)glyphs[ch].height, (float)glyphs[ch].x, (float)glyphs[ch].y, (float)glyphs[ch].width, (float)glyphs[ch].height);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Emits six vertices as two triangles (top-right, top-left, bottom-left, then bottom-left,
     * bottom-right, top-right). Immediate-mode glVertex calls only take effect between glBegin and
     * glEnd, so the caller must open the primitive.
     */
    protected void drawQuad(float x, float y, float width, float height, float srcX, float srcY, float srcWidth, float srcHeight) {
        // Example: srcX 256 in a 512 image becomes u 0.5.
        float renderSRCX = srcX / this.textureSize;
        float renderSRCY = srcY / this.textureSize;
        float renderSRCWidth = srcWidth / this.textureSize;
        float renderSRCHeight = srcHeight / this.textureSize;
        GL11.glTexCoord2f(renderSRCX + renderSRCWidth, renderSRCY);
        GL11.glVertex2d((double)(x + width), (double)y);
        GL11.glTexCoord2f(renderSRCX, renderSRCY);
        int state = FontRendererBase.getState();
        GL11.glVertex2d((double)x, (double)y);
        GL11.glTexCoord2f(renderSRCX, renderSRCY + renderSRCHeight);
        GL11.glVertex2d((double)x, (double)(y + height));
        GL11.glTexCoord2f(renderSRCX, renderSRCY + renderSRCHeight);
        GL11.glVertex2d((double)x, (double)(y + height));
        GL11.glTexCoord2f(renderSRCX + renderSRCWidth, renderSRCY + renderSRCHeight);
        GL11.glVertex2d((double)(x + width), (double)(y + height));
        GL11.glTexCoord2f(renderSRCX + renderSRCWidth, renderSRCY);
        GL11.glVertex2d((double)(x + width), (double)y);
        // only reached while no state has been set
        if (state == 0) {
            zW.G(new int[1]);
        }
    }

    /**
     * The text is ignored, and every string reports the same height.
     */
    public int getStringHeight(String text) {
        return this.getFontHeight();
    }

    @Override
    public int getFontHeight() {
        // Takes away the width padding, halves with integer division and adds offset. For example,
        // lineHeight 27 with padding p and offset 0 gives (27 - p) / 2.
        return (this.lineHeight - decodeInt(28469,5355487734511181887L)) / 2 + this.offset;
    }

    @Override
    public float drawString(String text, double x, double y, int color) {
        return 0.0F;
    }

    @Override
    public float drawStringShadow(String s, double x, double d, int color, boolean shadow) {
        return 0;
    }

    @Override
    public float drawStringCentered(String s, double x, double d, int color) {
        return 0;
    }

    @Override
    public float drawStringRight(String s, double x, double d, int color) {
        return 0;
    }

    @Override
    public int getStringWidth(String str) {
        int state = FontRendererBase.getState();
        int width = 0;
        char[] characters = str.toCharArray();
        int count = characters.length;

        for(int index = 0; index < count; ++index) {
            char ch = characters[index];
            // without a state nothing is measured
            if (state == 0) {
                break;
            }
            if (ch < this.glyphs.length && ch >= 0) {
                // Adds width minus a decodeInt amount plus baseY for each character. Characters at
                // or past the table length add nothing. Example: widths 12 and 14 with that amount
                // written as k give (26 - 2k) / 2.
                width += this.glyphs[ch].width - decodeInt(6625,215287472333706990L) + this.baseY;
            }
        }

        // Halved with integer division, in the same way getFontHeight halves the line height.
        return width / 2;
    }

    public boolean isAntiAlias() {
        return this.antiAlias;
    }

    public void setAntiAlias(boolean antiAlias) {
        int state = FontRendererBase.getState();
        // without a state the texture is always rebuilt and the flag is left as it is
        if (state != 0) {
            // While a state is set, passing the current value returns early without a rebuild.
            if (this.antiAlias == antiAlias) {
                return;
            }
            this.antiAlias = antiAlias;
        }
        // The rebuild uses the argument, not the field, so it reflects the requested setting even
        // on the path that left the field unchanged.
        this.texture = this.createTexture(this.font, antiAlias, this.fractionalMetrics, this.glyphs);
    }

    public boolean isFractionalMetrics() {
        return this.fractionalMetrics;
    }

    public void setFractionalMetrics(boolean fractionalMetrics) {
        int mask = FontRendererBase.getMaskValue();
        // with a mask set the texture is always rebuilt and the flag is left as it is
        if (mask == 0) {
            // Only taken while the mask is 0, which getMaskValue gives while the state is nonzero.
            // Here an unchanged value skips the rebuild.
            if (this.fractionalMetrics == fractionalMetrics) {
                return;
            }
            this.fractionalMetrics = fractionalMetrics;
        }
        this.texture = this.createTexture(this.font, this.antiAlias, fractionalMetrics, this.glyphs);
    }

    public Font getFont() {
        return this.font;
    }

    public void setFont(Font font) {
        this.font = font;
        // There is no equality check, so every call re-renders all glyphs into the existing array.
        this.texture = this.createTexture(font, this.antiAlias, this.fractionalMetrics, this.glyphs);
    }

    private static int decodeInt(int n, long l) {
        // The slot is n XOR the low 15 bits of l XOR a fixed constant. The stored long XOR l, cut
        // to an int, is the value, cached after the first use. A slot outside 0..5 throws
        // ArrayIndexOutOfBoundsException.
        int n2 = n ^ (int)(l & 0x7fffL) ^ 0x4f0f;
        if (BitmapFont.lookupLongs[n2] == 0L) return 0; // the emptied table: its numbers are 0
        if (BitmapFont.lookupCache[n2] == null) {
            BitmapFont.lookupCache[n2] = new Integer((int)(BitmapFont.lookupLongs[n2] ^ l));
        }
        return BitmapFont.lookupCache[n2];
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked generic cast lets any Throwable, checked ones included, be thrown without
        // a throws clause. The RuntimeException return type lets callers write throw rethrow(t),
        // so every path of the static block either assigns the final fields or throws.
        throw (T) thrown;
    }
}
