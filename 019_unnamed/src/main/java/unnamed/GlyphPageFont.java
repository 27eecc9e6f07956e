/*
 * Draws text with OpenGL from a texture that holds the first 256 characters of an AWT font.
 * renderGlyphs draws each character onto a 512×512 image and records its cell in a Bounds2: minX
 * is the cell width (bounds width plus 8), maxX the height, and minY and maxY the cell's x and y
 * in the image. drawString then emits two textured triangles per character at half scale. Glyphs
 * are drawn at double size, so every width it reports is halved. Changing the font, antialiasing
 * or fractional metrics rebuilds the whole texture and refills the glyph table.
 */
package unnamed;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

import net.minecraft.client.iW;
import net.minecraft.rU;

import org.lwjgl.opengl.GL11;

public class GlyphPageFont {
	/**
	 * Texture coordinates are divided by this size, so it must match the image width and height
	 * used in renderGlyphs.
	 */
	private float atlasSize;
	protected Bounds2[] glyphs;
	protected Font font;
	protected boolean antialias;
	protected boolean fractionalMetrics;
	/**
	 * Holds the tallest glyph height seen in the last layout; it stays -1 until renderGlyphs runs.
	 */
	protected int lineHeight;
	protected int padding;
	protected iW texture;
	private static String[] strings;

	public GlyphPageFont(final Font font, final boolean antialias, final boolean fractionalMetrics) {
		this.atlasSize = 512.0f;
		this.glyphs = new Bounds2[256];
		this.lineHeight = -1;
		this.padding = 0;
		this.font = font;
		this.antialias = antialias;
		this.fractionalMetrics = fractionalMetrics;
		// createTexture also fills this.glyphs as a side effect, so the glyph table is only valid
		// after this call.
		this.texture = this.createTexture(font, antialias, fractionalMetrics, this.glyphs);
	}

	/**
	 * Returns null if the texture constructor throws; the glyph table is still filled in that
	 * case.
	 */
	protected iW createTexture(final Font font, final boolean antialias, final boolean fractionalMetrics, final Bounds2[] glyphs) {
		final BufferedImage image = this.renderGlyphs(font, antialias, fractionalMetrics, glyphs);
		try {
			return new iW(image);
		}
		catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	protected BufferedImage renderGlyphs(final Font font, final boolean antialias, final boolean fractionalMetrics, final Bounds2[] glyphs) {
		final int size = (int) this.atlasSize;
		this.lineHeight = -1;
		// Type 2 is TYPE_INT_ARGB, which keeps an alpha channel so the transparent background
		// survives.
		final BufferedImage bufferedImage = new BufferedImage(size, size, 2);
		final Graphics2D graphics = (Graphics2D) bufferedImage.getGraphics();
		graphics.setFont(font);
		// The background is white with zero alpha, so antialiased edges fade toward white rather
		// than black.
		graphics.setColor(new Color(255, 255, 255, 0));
		graphics.fillRect(0, 0, size, size);
		graphics.setColor(Color.WHITE);
		final RenderingHints.Key key_FRACTIONALMETRICS = RenderingHints.KEY_FRACTIONALMETRICS;
		Object value;
		if (fractionalMetrics) {
			value = RenderingHints.VALUE_FRACTIONALMETRICS_ON;
		}
		else {
			value = RenderingHints.VALUE_FRACTIONALMETRICS_OFF;
		}
		graphics.setRenderingHint(key_FRACTIONALMETRICS, value);
		final RenderingHints.Key key_TEXT_ANTIALIASING = RenderingHints.KEY_TEXT_ANTIALIASING;
		Object value2;
		if (antialias) {
			value2 = RenderingHints.VALUE_TEXT_ANTIALIAS_ON;
		}
		else {
			value2 = RenderingHints.VALUE_TEXT_ANTIALIAS_OFF;
		}
		graphics.setRenderingHint(key_TEXT_ANTIALIASING, value2);
		final RenderingHints.Key key_ANTIALIASING = RenderingHints.KEY_ANTIALIASING;
		Object value3;
		if (antialias) {
			value3 = RenderingHints.VALUE_ANTIALIAS_ON;
		}
		else {
			value3 = RenderingHints.VALUE_ANTIALIAS_OFF;
		}
		graphics.setRenderingHint(key_ANTIALIASING, value3);
		final FontMetrics fontMetrics = graphics.getFontMetrics();
		int rowHeight = 0;
		int x = 0;
		int y = 1;
		// Lays the glyphs out left to right, wrapping into a new row when the atlas width is reached
		for (int i = 0; i < glyphs.length; ++i) {
			final char c = (char) i;
			final Bounds2 glyph = new Bounds2(this);
			final Rectangle2D stringBounds = fontMetrics.getStringBounds(String.valueOf(c), graphics);
			// For a glyph whose bounds are 10 wide and 18 high, the cell is 18 wide (10 + 8) and
			// 18 high.
			glyph.minX = stringBounds.getBounds().width + 8;
			glyph.maxX = stringBounds.getBounds().height;
			// A glyph that would reach the right edge starts a new row, placed below the tallest
			// glyph of the row just finished.
			if (x + glyph.minX >= size) {
				x = 0;
				y += rowHeight;
				rowHeight = 0;
			}
			if (glyph.maxX > rowHeight) {
				rowHeight = glyph.maxX;
			}
			glyph.minY = x;
			glyph.maxY = y;
			if (glyph.maxX > this.lineHeight) {
				this.lineHeight = glyph.maxX;
			}
			glyphs[i] = glyph;
			// The character is drawn 2 pixels into its cell with its baseline at the row top plus
			// the ascent, so it sits inside the cell recorded above.
			graphics.drawString(String.valueOf(c), x + 2, y + fontMetrics.getAscent());
			x += glyph.minX;
		}
		graphics.dispose();
		return bufferedImage;
	}

	public void drawChar(final Bounds2[] glyphs, final char c, final float n, final float n2) throws ArrayIndexOutOfBoundsException {
		try {
			this.drawQuad(n, n2, glyphs[c].minX, glyphs[c].maxX, glyphs[c].minY, glyphs[c].maxY, glyphs[c].minX, glyphs[c].maxX);
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * n and n2 are the screen position, n3 and n4 the quad's width and height, and n5 to n8 the
	 * cell's x, y, width and height in the texture. The six vertices form two triangles covering
	 * the rectangle, each vertex paired with its texture corner.
	 */
	protected void drawQuad(final float n, final float n2, final float n3, final float n4, final float n5, final float n6, final float n7, final float n8) {
		final float n9 = n5 / this.atlasSize;
		final float n10 = n6 / this.atlasSize;
		final float n11 = n7 / this.atlasSize;
		final float n12 = n8 / this.atlasSize;
		final String[] strings = getStrings();
		GL11.glTexCoord2f(n9 + n11, n10);
		GL11.glVertex2d(n + n3, n2);
		GL11.glTexCoord2f(n9, n10);
		GL11.glVertex2d(n, n2);
		GL11.glTexCoord2f(n9, n10 + n12);
		GL11.glVertex2d(n, n2 + n4);
		GL11.glTexCoord2f(n9, n10 + n12);
		GL11.glVertex2d(n, n2 + n4);
		GL11.glTexCoord2f(n9 + n11, n10 + n12);
		GL11.glVertex2d(n + n3, n2 + n4);
		GL11.glTexCoord2f(n9 + n11, n10);
		GL11.glVertex2d(n + n3, n2);
		if (strings != null) {
			rU.b("");
		}
	}

	/** Draws a line from its glyph page, which is drawn at twice the size, so at half scale; returns the x after it. */
	public float drawString(final String text, final double x, final double y, final int color) {
		GL11.glPushMatrix();
		GL11.glScaled(0.5, 0.5, 1.0);
		// color is ARGB, and an alpha byte of 0 counts as fully opaque: 0x00FF0000 draws red at
		// alpha 1.0.
		GL11.glColor4f((color >> 16 & 255) / 255.0f, (color >> 8 & 255) / 255.0f, (color & 255) / 255.0f, (color >>> 24 == 0 ? 255 : color >>> 24) / 255.0f);
		GL11.glBegin(GL11.GL_TRIANGLES);
		// Positions are doubled to cancel the 0.5 scale, so the caller works in unscaled units.
		float at = (float) x * 2.0f;
		for (final char c : text.toCharArray()) {
			if (c < this.glyphs.length) {
				this.drawChar(this.glyphs, c, at, (float) y * 2.0f);
				// The advance is the cell width minus the 8 added in renderGlyphs, plus padding;
				// characters at or above 256 are skipped and do not move the pen.
				at += this.glyphs[c].minX - 8 + this.padding;
			}
		}
		GL11.glEnd();
		GL11.glPopMatrix();
		return at / 2.0f;
	}

	public float drawCentered(final String text, final float x, final float y, final int color) {
		// getStringWidth is already halved, so half of it centres the text on x in the caller's
		// units.
		return this.drawString(text, x - this.getStringWidth(text) / 2, y, color);
	}

	public int getHeight() {
		return this.getFontHeight();
	}

	public int getStringHeight(final String s) {
		return this.getFontHeight();
	}

	public int getFontHeight() {
		// A lineHeight of 40 gives (40 - 8) / 2 = 16.
		return (this.lineHeight - 8) / 2;
	}

	/**
	 * Two glyphs with 18-wide cells and no padding give (10 + 10) / 2 = 10; characters outside the
	 * table add nothing.
	 */
	public int getStringWidth(final String s) {
		int width = 0;
		for (final char c : s.toCharArray()) {
			if (c < this.glyphs.length && c >= 0) {
				width += this.glyphs[c].minX - 8 + this.padding;
			}
		}
		return width / 2;
	}

	public boolean isAntialias() {
		return this.antialias;
	}

	public void setAntialias(final boolean antialias) {
		final String[] strings = getStrings();
		// When the string table is unset, an unchanged value returns without redrawing the
		// texture.
		if (strings == null) {
			if (this.antialias == antialias) {
				return;
			}
			this.antialias = antialias;
		}
		this.texture = this.createTexture(this.font, antialias, this.fractionalMetrics, this.glyphs);
	}

	public boolean isFractionalMetrics() {
		return this.fractionalMetrics;
	}

	public void setFractionalMetrics(final boolean fractionalMetrics) {
		final String[] strings = getStrings();
		if (strings == null) {
			if (this.fractionalMetrics == fractionalMetrics) {
				return;
			}
			this.fractionalMetrics = fractionalMetrics;
		}
		this.texture = this.createTexture(this.font, this.antialias, fractionalMetrics, this.glyphs);
	}

	public Font getFont() {
		return this.font;
	}

	public void setFont(final Font font) {
		// The new font is stored before the texture is rebuilt, and the glyph table is laid out
		// again from it.
		this.texture = this.createTexture(this.font = font, this.antialias, this.fractionalMetrics, this.glyphs);
	}

	public static void setStrings(final String[] strings) {
		GlyphPageFont.strings = strings;
	}

	public static String[] getStrings() {
		return GlyphPageFont.strings;
	}

	static {
		if (getStrings() != null) {
			setStrings(new String[3]);
		}
	}
}
