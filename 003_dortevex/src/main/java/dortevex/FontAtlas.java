/*
 * Renders the glyphs for char codes 0 to 255 in white onto a 512 by 512 image with the given Font,
 * records each glyph's pixel rectangle in glyphs, and passes the image to the ci constructor,
 * whose result is kept in texture. drawString emits two GL triangles per character at half scale,
 * turning each glyph rectangle into texture coordinates by dividing by textureSize. getStringWidth
 * and getHeight read the same glyph table, remove the 8-pixel padding and halve. Changing the
 * font, anti-aliasing or fractional metrics rebuilds the image and refills the same glyphs array.
 */
package dortevex;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

import org.lwjgl.opengl.GL11;

public class FontAtlas {
	/**
	 * Side of the square image in pixels; it sets the image size and is also the divisor for
	 * texture coordinates, so the two always agree.
	 */
	private float textureSize = 512;
	protected Glyph[] glyphs = new Glyph[256];
	protected Font font;
	protected boolean antiAlias, fractionalMetrics;
	/**
	 * spacing is added to each glyph advance in image pixels, so it counts half in the widths that
	 * drawString and getStringWidth use.
	 */
	protected int maxHeight = -1, spacing = 0;
	protected net.minecraft.client.ci texture;
	public FontAtlas(Font font, boolean aa, boolean fm) {
		this.font = font;
		antiAlias = aa;
		fractionalMetrics = fm;

		texture = createTexture(new Object[] {font, aa, fm, glyphs});
	}
	protected net.minecraft.client.ci createTexture(Object...objects) {
		Font font = (Font) objects[0];
		boolean aa = (boolean) objects[1];
		boolean fm = (boolean) objects[2];
		Glyph[] glyphs = (Glyph[]) objects[3];

		BufferedImage img = renderGlyphs(new Object[] {font, Boolean.valueOf(aa), Boolean.valueOf(fm), glyphs});
		net.minecraft.client.ci tex = null;

		try {
			tex = new net.minecraft.client.ci(img);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return tex;
	}
	protected BufferedImage renderGlyphs(Object...objects) {
		Font font = (Font) objects[0];
		boolean aa = (boolean) objects[1];
		boolean fm = (boolean) objects[2];
		Glyph[] glyphs = (Glyph[]) objects[3];

		int imgSize = (int) textureSize;
		maxHeight = -1;
		Timer.createTag();
		BufferedImage img = new BufferedImage(imgSize, imgSize, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = (Graphics2D) img.getGraphics();

		g.setFont(font);
		// A transparent fill followed by white glyphs leaves alpha only on the strokes, so the
		// colour set by glColor4f tints the text.
		g.setColor(new Color(255, 255, 255, 0));
		g.fillRect(0, 0, imgSize, imgSize);
		g.setColor(Color.WHITE);
		g.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, fm ? RenderingHints.VALUE_FRACTIONALMETRICS_ON : RenderingHints.VALUE_FRACTIONALMETRICS_OFF);
		g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, aa ? RenderingHints.VALUE_TEXT_ANTIALIAS_ON : RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, aa ? RenderingHints.VALUE_ANTIALIAS_ON : RenderingHints.VALUE_ANTIALIAS_OFF);

		FontMetrics m = g.getFontMetrics();
		int rowHeight = 0;
		int c = 0;
		int i = 1;
		// Packs glyphs left to right: c is the pen x and i is the row top, starting at 1. For
		// example, with c at 500 and a glyph 20 wide, 520 >= 512, so c returns to 0 and i moves
		// down by the tallest glyph of the finished row.
		for (int ch = 0; ch < glyphs.length; ch++) {
			Glyph glyph = new Glyph(this);
			Rectangle2D bounds = m.getStringBounds(String.valueOf((char) ch), g);

			// The 8 extra pixels are padding (the glyph is drawn 2 pixels in); drawString and
			// getStringWidth subtract them again.
			glyph.width = bounds.getBounds().width + 8;
			glyph.height = bounds.getBounds().height;

			// wrap to the next row when the glyph would not fit
			if (c + glyph.width >= imgSize) {
				c = 0;
				i += rowHeight;
				rowHeight = 0;
			}

			// This runs after the wrap check, so a new row starts with this glyph's height.
			if (glyph.height > rowHeight) {
				rowHeight = glyph.height;
			}

			glyph.x = c;
			glyph.y = i;

			// maxHeight is reset at the start of each build, so it holds the tallest glyph of the
			// current font.
			if (glyph.height > maxHeight) {
				maxHeight = glyph.height;
			}

			glyphs[ch] = glyph;
			// Adding the ascent to the row top puts the baseline so the glyph's top sits near i.
			g.drawString(String.valueOf((char) ch), c + 2, i + m.getAscent());

			c += glyph.width;
		}

		g.dispose();
		return img;
	}
	/**
	 * The source rectangle has the same size as the quad, so glyphs are drawn 1:1 before
	 * drawString's half scale; any exception is printed and swallowed.
	 */
	public void drawChar(Glyph[] chars, char ch, float x, float y) throws ArrayIndexOutOfBoundsException {
		try {
			float w = chars[ch].width;
			float h = chars[ch].height;
			float srcX = chars[ch].x;
			float srcY = chars[ch].y;
			float srcW = chars[ch].width;
			float srcH = chars[ch].height;

			drawQuad(new Object[] {Float.valueOf(x), Float.valueOf(y), Float.valueOf(w), Float.valueOf(h), Float.valueOf(srcX), Float.valueOf(srcY), Float.valueOf(srcW), Float.valueOf(srcH)});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	protected void drawQuad(Object...objects) {
		float x = ((Float) objects[0]).floatValue();
		float y = ((Float) objects[1]).floatValue();
		float w = ((Float) objects[2]).floatValue();
		float h = ((Float) objects[3]).floatValue();
		float srcX = ((Float) objects[4]).floatValue();
		float srcY = ((Float) objects[5]).floatValue();
		float srcW = ((Float) objects[6]).floatValue();
		float srcH = ((Float) objects[7]).floatValue();

		// For example, srcX 128 and srcW 24 give u = 0.25 and offU = 0.046875.
		float u = srcX / textureSize;
		float v = srcY / textureSize;
		float offU = srcW / textureSize;
		float offV = srcH / textureSize;

		// two triangles covering the glyph quad
		GL11.glTexCoord2f(u + offU, v);
		GL11.glVertex2d(x + w, y);
		GL11.glTexCoord2f(u, v);
		GL11.glVertex2d(x, y);
		GL11.glTexCoord2f(u, v + offV);
		GL11.glVertex2d(x, y + h);
		GL11.glTexCoord2f(u, v + offV);
		GL11.glVertex2d(x, y + h);
		GL11.glTexCoord2f(u + offU, v + offV);
		GL11.glVertex2d(x + w, y + h);
		GL11.glTexCoord2f(u + offU, v);
		GL11.glVertex2d(x + w, y);
	}
	/**
	 * Draws the text with the atlas's glyphs, in the colour given, from x along the line at y.
	 */
	public void drawString(String text, float x, float y, int color, boolean shadow) {
		// Unpacks ARGB; for example, 0x80FF0000 gives red 1, green 0, blue 0 and alpha 128/255.
		GL11.glColor4f((color >> 16 & 255) / 255.0F, (color >> 8 & 255) / 255.0F, (color & 255) / 255.0F, (color >> 24 & 255) / 255.0F);
		// The atlas holds glyphs at twice the size that getStringWidth and getHeight give.
		GL11.glPushMatrix();
		GL11.glScalef(0.5F, 0.5F, 1.0F);
		// Doubling the coordinates undoes the 0.5 scale, so text starts at the caller's position.
		x *= 2.0F;
		y *= 2.0F;
		GL11.glBegin(GL11.GL_TRIANGLES);
		for (char ch : text.toCharArray()) {
			if (ch < glyphs.length && glyphs[ch] != null) {
				drawChar(glyphs, ch, x, y);
				// A glyph 20 wide with spacing 0 advances 12 image pixels, which is 6 on screen.
				x += (glyphs[ch].width - 8 + spacing);
			}
		}
		GL11.glEnd();
		GL11.glPopMatrix();
	}

	/**
	 * The text is ignored; every string gets the font-wide height.
	 */
	public int getHeight(String s) {
		return getHeight();
	}
	public int getHeight() {
		// With maxHeight 26 this gives (26 - 8) / 2 = 9.
		return (maxHeight - 8) / 2;
	}
	public int getStringWidth(String text) {
		int w = 0;

		for (char ch: text.toCharArray()) {
			if (ch >= glyphs.length || ch < 0) {
				continue;
			}

			w += glyphs[ch].width - 8 + spacing;
		}

		// Halved to match drawString's scale; integer division truncates, so a sum of 25 gives 12.
		return w / 2;
	}
	public boolean isAntiAlias() {
		return antiAlias;
	}
	public void setAntiAlias(boolean a) {
		// The image is rebuilt only when the value actually changes.
		if (!(antiAlias == a)) {
			antiAlias = a;

			texture = createTexture(new Object[] {font, Boolean.valueOf(a), fractionalMetrics, glyphs});
		}
	}
	public boolean isFractionalMetrics() {
		return fractionalMetrics;
	}
	public void setFractionalMetrics(boolean a) {
		if (!(fractionalMetrics == a)) {
			fractionalMetrics = a;

			texture = createTexture(new Object[] {font, antiAlias, Boolean.valueOf(a), glyphs});
		}
	}
	public Font getFont() {
		return font;
	}
	/**
	 * Unlike the setters above, this rebuilds on every call, even for the same font.
	 */
	public void setFont(Font font) {
		this.font = font;

		texture = createTexture(new Object[] {font, antiAlias, fractionalMetrics, glyphs});
	}
}
