package unnamed;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import net.minecraft.ResourceLocation;
import net.minecraft.a2;
import net.minecraft.client.DynamicTexture;
import net.minecraft.client.K;
import net.minecraft.client.fX;
import net.minecraft.client.fZ;
import net.minecraft.client.fq;

import org.lwjgl.opengl.GL11;

public class TrueTypeFontRenderer {

	private final int firstChar;
	private final int charLimit;
	private final float lineSpacing;
	private float spacing = 0f;
	private final float[] charX;
	private final float[] charY;
	private ResourceLocation textureLocation;
	private BufferedImage image;
	private DynamicTexture texture;
	private Graphics2D graphics;
	private FontMetrics metrics;
	private Font font;
	private float[] charWidths = new float[256];
	private boolean forceFallback = true;
	// High nibble: first column of the glyph, low nibble: last column.
	private byte[] packedWidths = new byte[65536];
	private final Pattern formatCodePattern = Pattern.compile(TrueTypeFontRenderer.stringTable[6]);
	private final Pattern colorCodePattern = Pattern.compile(TrueTypeFontRenderer.stringTable[7]);
	public static int abortFlag = 0;
	private static final String[] stringTable;


	static {
		// Decodes the string table; every entry is XOR-ed with a repeating five-value key.
		String[] table = new String[8];
		int slot = 0;
		String encoded = "";
		int state = -1;
		decoding: while (true) {
			int currentState = state;
			char[] chars = encoded.toCharArray();
			int length = chars.length;
			int position = 0;
			boolean checked = length != 1; // an empty string has nothing to decode
			while (true) {
				if (!checked) {
					int key;
					switch (position % 5) {
						case 0:
							key = 23;
							break;
						case 1:
							key = 29;
							break;
						case 2:
							key = 55;
							break;
						case 3:
							key = 4;
							break;
						default:
							key = 71;
							break;
					}
					chars[position] = (char) (chars[position] ^ key);
					position++;
					checked = true;
					continue;
				}
				if (length <= position) {
					break;
				}
				checked = false;
			}
			table[slot] = new String(chars).intern();
			switch (currentState) {
				case 0: {
					slot = 2;
					encoded = "";
					state = 1;
					break;
				}
				case 1: {
					slot = 3;
					encoded = "";
					state = 2;
					break;
				}
				case 2: {
					slot = 4;
					encoded = "";
					state = 3;
					break;
				}
				case 3: {
					slot = 5;
					encoded = "";
					state = 4;
					break;
				}
				case 4: {
					slot = 6;
					encoded = "";
					state = 5;
					break;
				}
				case 5: {
					slot = 7;
					encoded = "";
					state = 6;
					break;
				}
				case 6: {
					break decoding;
				}
				default: {
					slot = 1;
					encoded = "";
					state = 0;
				}
			}
		}
		stringTable = table;
	}

	public TrueTypeFontRenderer(Object source, float size) {
		this(source, size, 0f);
	}

	public TrueTypeFontRenderer(Object source, float size, float spacing) {
		this.lineSpacing = size;
		this.firstChar = 32;
		this.charLimit = 255;
		this.spacing = spacing;
		this.charX = new float[this.charLimit - this.firstChar];
		this.charY = new float[this.charLimit - this.firstChar];
		this.initGraphics();
		this.loadFont(source, size);
	}

	private void loadFont(Object source, float size) {
		int flag = abortFlag;
		try {
			selected: {
				if (source instanceof Font) {
					this.font = (Font) source;
					if (flag == 0) break selected;
				}
				if (source instanceof File) {
					this.font = Font.createFont(0, (File) source).deriveFont(size);
					if (flag == 0) break selected;
				}
				if (source instanceof InputStream) {
					this.font = Font.createFont(0, (InputStream) source).deriveFont(size);
					if (flag == 0) break selected;
				}
				if (source instanceof String) {
					this.font = new Font((String) source, 0, Math.round(size));
					if (flag == 0) break selected;
				}
				this.font = new Font(TrueTypeFontRenderer.stringTable[1], 0, Math.round(size));
			}
			this.graphics.setFont(this.font);
		}
		catch (Exception exception) {
			exception.printStackTrace();
			this.font = new Font(TrueTypeFontRenderer.stringTable[2], 0, Math.round(size));
			this.graphics.setFont(this.font);
		}
		this.graphics.setColor(new Color(255, 255, 255, 0));
		this.graphics.fillRect(0, 0, 256, 256);
		this.graphics.setColor(Color.white);
		this.metrics = this.graphics.getFontMetrics();
		float x = 5f;
		float y = 5f;
		int character = this.firstChar;
		// Draws every glyph into the atlas and remembers where it was placed.
		while (character < this.charLimit) {
			this.graphics.drawString(Character.toString((char) character), x, y + this.metrics.getAscent());
			this.charX[character - this.firstChar] = x;
			this.charY[character - this.firstChar] = y - this.metrics.getMaxDescent();
			x += this.metrics.stringWidth(Character.toString((char) character)) + 2f;
			if (flag != 0) {
				return;
			}
			if (x >= 250 - this.metrics.getMaxAdvance()) {
				x = 5f;
				y += this.metrics.getMaxAscent() + this.metrics.getMaxDescent() + this.lineSpacing / 2f;
			}
			character++;
			if (flag != 0) {
				break;
			}
		}
		this.textureLocation = K.M().aa().a(TrueTypeFontRenderer.stringTable[3] + source.toString() + size, this.texture = new DynamicTexture(this.image));
	}

	private void drawChar(char c, float x, float y) throws ArrayIndexOutOfBoundsException {
		Rectangle2D bounds = this.metrics.getStringBounds(Character.toString(c), this.graphics);
		this.drawQuad(x, y, this.charX[c - this.firstChar], this.charY[c - this.firstChar], (float) bounds.getWidth(), (float) bounds.getHeight() + this.metrics.getMaxDescent() + 1f);
	}

	private void drawColoredString(String text, float x, float y, int color) {
		x *= 2f;
		y *= 2f;
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		K.M().aa().a(this.textureLocation);
		float alpha = (color >> 24 & 0xFF) / 255f;
		float red = (color >> 16 & 0xFF) / 255f;
		float green = (color >> 8 & 0xFF) / 255f;
		float blue = (color & 0xFF) / 255f;
		GL11.glColor4f(red, green, blue, alpha);
		float startX = x;
		for (int i = 0; i < text.length(); ++i) {
			char marker = (a2.RED + "").charAt(0);
			if (text.charAt(i) == marker && i + 1 < text.length()) {
				char code = Character.toLowerCase(text.charAt(i + 1));
				if (code == 'n') {
					y += (float) (this.metrics.getAscent() + 2);
					x = startX;
				}
				int colorIndex = TrueTypeFontRenderer.stringTable[4].indexOf(code);
				if (colorIndex < 16) {
					try {
						int codeColor = K.M().G.f[colorIndex];
						GL11.glColor4f((codeColor >> 16) / 255f, (codeColor >> 8 & 0xFF) / 255f, (codeColor & 0xFF) / 255f, alpha);
					}
					catch (Exception exception) {
						exception.printStackTrace();
					}
				} else if (code == 'f') {
					GL11.glColor4f(1f, 1f, 1f, alpha);
				} else if (code == 'r') {
					GL11.glColor4f(red, green, blue, alpha);
				} else if (code == 'g') {
					GL11.glColor4f(0.3f, 0.7f, 1f, alpha);
				}
				++i;
				continue;
			}
			// Characters outside the atlas range are skipped.
			try {
				char c = text.charAt(i);
				this.drawChar(c, x, y);
				x += this.getStringWidth(Character.toString(c)) * 2f;
			}
			catch (ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException) {
				text.charAt(i);
			}
		}
	}

	public void drawStringWithEffect(String text, float x, float y, Style style, int color, int effectColor) {
		y -= 2f;
		text = this.stripFormatCodes(text);
		fq.a();
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glScalef(0.5f, 0.5f, 0.5f);
		String plainText = this.stripColorCodes(text);
		switch (style) {
			case SHADOW_THIN: {
				this.drawColoredString(plainText, x + 0.5f, y + 0.5f, effectColor);
				break;
			}
			case UNDERLINE: {
				this.drawColoredString(plainText, x, y - 0.5f, effectColor);
				break;
			}
			case OUTLINE_THIN: {
				this.drawColoredString(plainText, x, y + 0.5f, effectColor);
				break;
			}
			case SHADOW_THICK: {
				this.drawColoredString(plainText, x + 1f, y + 1f, effectColor);
				break;
			}
			case OUTLINE_THICK: {
				this.drawColoredString(plainText, x + 0.5f, y, effectColor);
				this.drawColoredString(plainText, x - 0.5f, y, effectColor);
				this.drawColoredString(plainText, x, y + 0.5f, effectColor);
				this.drawColoredString(plainText, x, y - 0.5f, effectColor);
			}
		}
		this.drawColoredString(text, x, y, color);
		GL11.glPopMatrix();
		GL11.glScalef(2f, 2f, 2f);
	}

	private void drawQuad(float x, float y, float u, float v, float width, float height) {
		float texelSize = 0.0039063f;
		fZ vertexBuilder = fX.c.c();
		fX drawContext = fX.c;
		vertexBuilder.b();
		vertexBuilder.a(x + 0f, y + height, 0.0, (u + 0f) * 0.0039063f, (v + height) * 0.0039063f);
		vertexBuilder.a(x + width, y + height, 0.0, (u + width) * 0.0039063f, (v + height) * 0.0039063f);
		vertexBuilder.a(x + width, y + 0f, 0.0, (u + width) * 0.0039063f, (v + 0f) * 0.0039063f);
		vertexBuilder.a(x + 0f, y + 0f, 0.0, (u + 0f) * 0.0039063f, (v + 0f) * 0.0039063f);
		drawContext.b();
	}

	private Rectangle2D getStringBounds(String text) {
		return this.metrics.getStringBounds(text, this.graphics);
	}

	public Font getFont() {
		return this.font;
	}

	private String extractFormatCodes(String text) {
		String codes = "";
		int index = -1;
		int length = text.length();
		while (true) {
			index = text.indexOf('\ufffd', index + 1);
			if (index == -1) {
				return codes;
			}
			if (index >= length - 1) continue;
			char c = text.charAt(index + 1);
			if (this.isColorCode(c)) {
				codes = "" + c;
				continue;
			}
			if (!this.isFormatCode(c)) continue;
			codes = codes + "" + c;
		}
	}

	public Graphics2D getGraphics() {
		return this.graphics;
	}

	public float getStringHeight(String text) {
		return (float) this.getStringBounds(text).getHeight() / 2f;
	}

	public float getStringWidth(String text) {
		return (float) (this.getStringBounds(text).getWidth() + this.spacing) / 2f;
	}

	private boolean isColorCode(char c) {
		return c >= '0' && c <= '9' || c >= 'a' && c <= 'f' || c >= 'A' && c <= 'F';
	}

	private boolean isFormatCode(char c) {
		return c >= 'k' && c <= 'o' || c >= 'K' && c <= 'O' || c == 'r' || c == 'R';
	}

	public List splitLines(String text, int width) {
		return Arrays.asList(this.wrapText(text, width).split("\n"));
	}

	private void initGraphics() {
		this.image = new BufferedImage(256, 256, 2);
		this.graphics = (Graphics2D) this.image.getGraphics();
		this.graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
	}

	private int findWrapIndex(String text, float maxWidth) {
		int length = text.length();
		float width = 0f;
		int index = 0;
		int lastBreak = -1;
		boolean bold = false;
		for (; index < length; ++index) {
			char c = text.charAt(index);
			switch (c) {
				case '\n': {
					--index;
					break;
				}
				case '\ufffd': {
					if (index < length - 1) {
						++index;
						char code = text.charAt(index);
						if (code == 'l' || code == 'L') {
							bold = true;
						} else if (code == 'r' || code == 'R' || this.isColorCode(code)) {
							bold = false;
						}
					}
					break;
				}
				case ' ':
				case '-':
				case ':':
				case '_':
					lastBreak = index;
					// fall through
				default: {
					width += this.getStringWidth(String.valueOf(c));
					if (bold) {
						width += 1f;
					}
				}
			}
			if (c == '\n') {
				++index;
				lastBreak = index;
			} else if (width > maxWidth) {
				break;
			}
		}
		return index != length && lastBreak != -1 && lastBreak < index ? lastBreak : index;
	}

	public String stripColorCodes(String text) {
		return this.colorCodePattern.matcher(text).replaceAll("");
	}

	public String clipString(String text, int width) {
		return this.clipToWidth(text, width, false);
	}

	private float getCharWidth(char c) {
		if (c == '\u00a7') {
			return -1f;
		}
		if (c == ' ') {
			return this.charWidths[32];
		}
		int index = TrueTypeFontRenderer.stringTable[0].indexOf(c);
		if (c > '\u0000' && index != -1 && !this.forceFallback) {
			return this.charWidths[index];
		}
		if (this.packedWidths[c] != 0) {
			int start = this.packedWidths[c] >>> 4;
			int end = this.packedWidths[c] & 15;
			if (end > 7) {
				end = 15;
				start = 0;
			}
			++end;
			return (end - start) / 2 + 1;
		}
		return 0f;
	}

	public String clipToWidth(String text, int width, boolean reverse) {
		StringBuilder stringBuilder = new StringBuilder();
		float total = 0f;
		int start = reverse ? text.length() - 1 : 0;
		int step = reverse ? -1 : 1;
		boolean afterMarker = false;
		boolean bold = false;
		for (int i = start; i >= 0 && i < text.length() && total < (float) width; i += step) {
			char c = text.charAt(i);
			float charWidth = this.getCharWidth(c);
			if (afterMarker) {
				afterMarker = false;
				if (c == 'l' || c == 'L') {
					bold = true;
				} else if (c == 'r' || c == 'R') {
					bold = false;
				}
			} else if (charWidth < 0f) {
				afterMarker = true;
			} else {
				total += charWidth;
				if (bold) {
					total += 1f;
				}
			}
			if (total > (float) width) break;
			if (reverse) {
				stringBuilder.insert(0, c);
			} else {
				stringBuilder.append(c);
			}
		}
		return stringBuilder.toString();
	}

	public void drawString(String text, float x, float y, int color) {
		this.drawColoredString(text, x, y, color);
	}

	public void drawShadowString(String text, float x, float y, int color) {
		this.drawStringWithEffect(text, x, y - 2f, Style.SHADOW_THIN, color, -16777216);
	}

	/** The click GUI's names: d the width, a a string with an effect, b a plain string. */
	public float d(String text) {
		return this.getStringWidth(text);
	}

	public void a(String text, float x, float y, Style style, int color, int effectColor) {
		this.drawStringWithEffect(text, x, y, style, color, effectColor);
	}

	public void drawString(String text, float x, float y, Style style, int color, int effectColor) {
		this.drawStringWithEffect(text, x, y, style, color, effectColor);
	}

	public void b(String text, float x, float y, int color) {
		this.drawString(text, x, y, color);
	}

	public String stripFormatCodes(String text) {
		return this.formatCodePattern.matcher(text).replaceAll("");
	}

	public String wrapText(String text, float maxWidth) {
		int index = this.findWrapIndex(text, maxWidth);
		if (text.length() <= index) {
			return text;
		}
		String head = text.substring(0, index);
		try {
			index += text.charAt(index) == ' ' || text.charAt(index) == '\n' ? 1 : 0;
			String rest = "" + this.extractFormatCodes(head) + text.substring(index);
			return head + '\n' + this.wrapText(rest, maxWidth);
		}
		catch (Exception exception) {
			System.out.println(TrueTypeFontRenderer.stringTable[5]);
			return "";
		}
	}

}
