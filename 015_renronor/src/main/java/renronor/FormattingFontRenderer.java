/*
 * Renders text from prebuilt glyph tables while interpreting inline § codes that switch colour,
 * bold, italic, strikethrough, underline and reset in the middle of a string. The constructor
 * fills a 32-entry palette and builds bold, italic and bold-italic glyph tables next to the
 * parent's base table, and every change of font, anti-aliasing or fractional metrics rebuilds all
 * three styled tables. renderString walks the text, resolves each code by its position in
 * codeChars, binds the matching texture and advances x by glyph width. getStringWidth repeats the
 * bold and italic tracking to measure, and the two wrap methods use that measure to split text
 * into lines narrower than a given width.
 */
package renronor;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

public class FormattingFontRenderer extends AbstractFontRenderer
{
    /**
     * Glyph tables indexed directly by char value 0 to 255, one per derived style, filled by
     * setupTexture in createStyledFonts.
     */
    protected CharInfo[] boldChars;
    protected CharInfo[] italicChars;
    protected CharInfo[] boldItalicChars;
    /**
     * Entries 0 to 15 hold the normal colours and entries 16 to 31 the same colours at a quarter
     * brightness, read during the darkened shadow pass.
     */
    private final int[] colorCodes;
    private final String formatCodes;
    protected net.minecraft.client.d8 boldFont;
    protected net.minecraft.client.d8 italicFont;
    protected net.minecraft.client.d8 boldItalicFont;
    private static final String codeChars;
    
    
    public FormattingFontRenderer(final Font font, final boolean antiAlias, final boolean fractionalMetrics) {
        super(font, antiAlias, fractionalMetrics);
        this.boldChars = new CharInfo[256];
        this.italicChars = new CharInfo[256];
        this.boldItalicChars = new CharInfo[256];
        this.colorCodes = new int[32];
        this.formatCodes = FormattingFontRenderer.codeChars;
        // Both calls follow super because createStyledFonts reads the font and flags the parent
        // constructor stored.
        this.initColorCodes();
        this.createStyledFonts();
    }
    
    @Override
    public int drawStringWithShadow(final String text, final float x, final float y, final int color) {
        // The darkened shadow pass is drawn first, one unit right and one unit lower (y + 3.5
        // against y + 2.5), so the main pass lands on top; the larger end position of the two is
        // returned.
        return (int)Math.max(this.renderString(text, x + 1.0, y + 3.5, color, true), this.renderString(text, x, y + 2.5, color, false));
    }
    
    @Override
    public int drawString(final String text, final float x, final float y, final int color) {
        return (int)this.renderString(text, x, y, color, false);
    }
    
    @Override
    public float drawCenteredString(final String text, final float x, final float y, final int color) {
        // getStringWidth returns an int, so the halving truncates: a width of 45 shifts x left by
        // 22.
        return this.drawString(text, x - this.getStringWidth(text) / 2, y, color);
    }
    
    @Override
    public float drawCenteredStringWithShadow(final String text, final float x, final float y, final int color) {
        return this.drawStringWithShadow(text, x - this.getStringWidth(text) / 2, y, color);
    }
    
    /**
     * x and y are moved into a space scaled by twice Client.scaleFactor: with x 10 and scaleFactor
     * 2, x becomes (10 - 1) * 4 = 36 before any glyph advances, and the final x is halved on
     * return.
     */
    public float renderString(final String text, double x, double y, int color, final boolean darken) {
        final boolean flagOn = RenderFlags.isFlagOn();
        x -= 1.0;
        x *= Client.scaleFactor * 2.0;
        y = (y - 3.0) * Client.scaleFactor * 2.0;
        // Returning before the matrix push leaves GL state untouched for null text.
        if (text == null) {
            return 0.0f;
        }
        // 553648127 is mapped to 0xFFFFFF before the alpha check, so it then also becomes fully
        // opaque.
        if (color == 553648127) {
            color = 16777215;
        }
        // Only when the top six alpha bits are all zero is the colour made opaque: 0x00FF0000
        // becomes 0xFFFF0000, while 0x04FF0000 keeps its low alpha.
        if ((color & 0xFC000000) == 0x0) {
            color |= 0xFF000000;
        }
        if (darken) {
            // Masking the low two bits of each channel keeps the shift by two from bleeding into
            // the neighbouring channel, so 0xFFFFFF becomes 0x3F3F3F with alpha kept.
            color = ((color & 0xFCFCFC) >> 2 | (color & 0xFF000000));
        }
        CharInfo[] charinfoNormal = this.charData;
        final float alpha = (float)(color >> 24 & 0xFF) / 255.0f;
        boolean randomCase = false;
        boolean bold = false;
        boolean italic = false;
        boolean strike = false;
        boolean underline = false;
        boolean render = true;
        // Paired with the pop after the loop, so transformation changes made during this call do
        // not carry over to later drawing.
        GL11.glPushMatrix();
        net.minecraft.client.fe.a(0.5 / Client.scaleFactor, 0.5 / Client.scaleFactor, 0.5 / Client.scaleFactor);
        net.minecraft.client.fe.l();
        net.minecraft.client.fe.b(770, 771);
        net.minecraft.client.fe.c((float)(color >> 16 & 0xFF) / 255.0f, (float)(color >> 8 & 0xFF) / 255.0f, (float)(color & 0xFF) / 255.0f, alpha);
        final int length = text.length();
        net.minecraft.client.fe.u();
        net.minecraft.client.fe.i(this.texture.c());
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, this.texture.c());
        // With the flag on, the loop visits each index below the length, and each code consumes
        // two indices through the extra increment.
        for (int i = 0; !flagOn || i < length; ++i) {
            final char character = (i < length || i == 0) ? text.charAt(i) : '\u0c53';
            if (character == '§' && i < length) {
                // 21 is the reset index, kept when reading the next char throws, as for a § at the
                // end of the text where charAt(i + 1) is out of range.
                int colorIndex = 21;
                try {
                    colorIndex = FormattingFontRenderer.codeChars.indexOf(text.charAt(i + 1));
                }
                catch (Exception e2) {
                    e2.printStackTrace();
                }
                formatting: {
                    // An index below 16, including -1 for a char not found in codeChars, clears
                    // every style, returns to the base glyphs and picks a palette colour; -1 falls
                    // back to entry 15, and the darkened pass reads the copy 16 entries further
                    // on.
                    if (colorIndex < 16) {
                        bold = false;
                        italic = false;
                        randomCase = false;
                        underline = false;
                        strike = false;
                        net.minecraft.client.fe.i(this.texture.c());
                        charinfoNormal = this.charData;
                        if (colorIndex < 0 || colorIndex > 15) {
                            colorIndex = 15;
                        }
                        if (darken) {
                            colorIndex += 16;
                        }
                        final int colorcode = this.colorCodes[colorIndex];
                        net.minecraft.client.fe.c((float)(colorcode >> 16 & 0xFF) / 255.0f, (float)(colorcode >> 8 & 0xFF) / 255.0f, (float)(colorcode & 0xFF) / 255.0f, alpha);
                        if (flagOn) {
                            break formatting;
                        }
                    }
                    if (colorIndex == 16) {
                        randomCase = true;
                        if (flagOn) {
                            break formatting;
                        }
                    }
                    // Bold selects the bold-italic table when italic is already active and the
                    // plain bold table otherwise; the italic branch mirrors this.
                    if (colorIndex == 17) {
                        bold = true;
                        if (italic) {
                            net.minecraft.client.fe.i(this.boldItalicFont.c());
                            charinfoNormal = this.boldItalicChars;
                            if (flagOn) {
                                break formatting;
                            }
                        }
                        net.minecraft.client.fe.i(this.boldFont.c());
                        charinfoNormal = this.boldChars;
                        if (flagOn) {
                            break formatting;
                        }
                    }
                    if (colorIndex == 18) {
                        strike = true;
                        if (flagOn) {
                            break formatting;
                        }
                    }
                    if (colorIndex == 19) {
                        underline = true;
                        if (flagOn) {
                            break formatting;
                        }
                    }
                    if (colorIndex == 20) {
                        italic = true;
                        if (bold) {
                            net.minecraft.client.fe.i(this.boldItalicFont.c());
                            charinfoNormal = this.boldItalicChars;
                            if (flagOn) {
                                break formatting;
                            }
                        }
                        net.minecraft.client.fe.i(this.italicFont.c());
                        charinfoNormal = this.italicChars;
                        if (flagOn) {
                            break formatting;
                        }
                    }
                    // Reset restores the caller's colour rather than a palette entry and returns
                    // to the base glyph table.
                    if (colorIndex == 21) {
                        bold = false;
                        italic = false;
                        randomCase = false;
                        underline = false;
                        strike = false;
                        net.minecraft.client.fe.c((float)(color >> 16 & 0xFF) / 255.0f, (float)(color >> 8 & 0xFF) / 255.0f, (float)(color & 0xFF) / 255.0f, alpha);
                        net.minecraft.client.fe.i(this.texture.c());
                        charinfoNormal = this.charData;
                    }
                }
                // skip the formatting code character
                ++i;
                if (flagOn) {
                    continue;
                }
            }
            // Chars outside the table, such as code 300, are neither drawn nor advanced past, so
            // they take no width.
            if (character < charinfoNormal.length && character >= '\0') {
                GL11.glBegin(GL11.GL_TRIANGLES);
                this.drawChar(charinfoNormal, character, (float)x, (float)y);
                GL11.glEnd();
                // Lines are drawn after GL11.glEnd because drawLine opens its own GL_LINES
                // primitive; their length uses the same width minus 8 as the advance.
                if (strike) {
                    this.drawLine(x, y + charinfoNormal[character].height / 2, x + charinfoNormal[character].width - 8.0, y + charinfoNormal[character].height / 2, 1.0f);
                }
                if (underline) {
                    this.drawLine(x, y + charinfoNormal[character].height - 2.0, x + charinfoNormal[character].width - 8.0, y + charinfoNormal[character].height - 2.0, 1.0f);
                }
                // The advance is glyph width minus 8 plus charOffset, in the doubled coordinate
                // space, matching the sum getStringWidth computes.
                x += charinfoNormal[character].width - 8 + this.charOffset;
            }
        }
        GL11.glHint(GL11.GL_POLYGON_SMOOTH_HINT, GL11.GL_DONT_CARE);
        GL11.glPopMatrix();
        // Colour is set back to white so drawing that follows does not inherit the last text or
        // code colour.
        ShapeRenderer.setColor(Color.WHITE);
        return (float)x / 2.0f;
    }
    
    /**
     * Measures with the same advance as renderString, tracking only bold and italic because
     * colour, strike and underline leave glyph widths unchanged. The sum is divided by
     * (int)(scaleFactor * 2): scaleFactor 1.5 gives divisor 3, so a sum of 90 returns 30, and a
     * scaleFactor below 0.5 makes the divisor zero, which throws ArithmeticException.
     */
    @Override
    public int getStringWidth(final String text) {
        final boolean flagOff = RenderFlags.isFlagOff();
        if (text == null) {
            return 0;
        }
        int width = 0;
        CharInfo[] currentData = this.charData;
        boolean bold = false;
        boolean italic = false;
        for (int size = text.length(), i = 0; flagOff || i < size; ++i) {
            final int character = (i < size || i == 0) ? text.charAt(i) : width / (int)(Client.scaleFactor * 2.0);
            if (character == '§' && i < size) {
                int colorIndex = 21;
                // A trailing § is bounds-checked here instead of caught, leaving the reset index.
                if (i + 1 < size) {
                    colorIndex = FormattingFontRenderer.codeChars.indexOf(text.charAt(i + 1));
                }
                formatting: {
                    if (colorIndex < 16) {
                        bold = false;
                        italic = false;
                        if (!flagOff) {
                            break formatting;
                        }
                    }
                    if (colorIndex == 17) {
                        bold = true;
                        currentData = (italic ? this.boldItalicChars : this.boldChars);
                        if (!flagOff) {
                            break formatting;
                        }
                    }
                    if (colorIndex == 20) {
                        italic = true;
                        currentData = (bold ? this.boldItalicChars : this.italicChars);
                        if (!flagOff) {
                            break formatting;
                        }
                    }
                    if (colorIndex == 21) {
                        bold = false;
                        italic = false;
                        currentData = this.charData;
                    }
                }
                // skip the formatting code character
                ++i;
                if (!flagOff) {
                    continue;
                }
            }
            if (character < currentData.length && character >= 0) {
                width += currentData[character].width - 8 + this.charOffset;
            }
        }
        return width / (int)(Client.scaleFactor * 2.0);
    }
    
    @Override
    public int getFontHeight() {
        // fontHeight is in the doubled space, so a fontHeight of 40 reports (40 - 8) / 2 = 16.
        return (this.fontHeight - 8) / 2;
    }
    
    @Override
    public void setFont(final Font font) {
        // Each setter rebuilds the styled tables so they match the base table the parent rebuilds
        // for the new setting.
        super.setFont(font);
        this.createStyledFonts();
    }
    
    @Override
    public void setAntiAlias(final boolean antiAlias) {
        super.setAntiAlias(antiAlias);
        this.createStyledFonts();
    }
    
    @Override
    public void setFractionalMetrics(final boolean fractionalMetrics) {
        super.setFractionalMetrics(fractionalMetrics);
        this.createStyledFonts();
    }
    
    /**
     * Font styles 1, 2 and 3 are Font.BOLD, Font.ITALIC and their combination; each texture fills
     * the matching glyph table in place.
     */
    private void createStyledFonts() {
        this.boldFont = setupTexture(this.font.deriveFont(1), this.antiAlias, this.fractionalMetrics, this.boldChars);
        this.italicFont = setupTexture(this.font.deriveFont(2), this.antiAlias, this.fractionalMetrics, this.italicChars);
        this.boldItalicFont = setupTexture(this.font.deriveFont(3), this.antiAlias, this.fractionalMetrics, this.boldItalicChars);
    }
    
    /**
     * Texturing is turned off so the line draws in the current colour, then turned back on for the
     * glyphs that follow.
     */
    private void drawLine(final double x1, final double y1, final double x2, final double y2, final float width) {
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glLineWidth(width);
        GL11.glBegin(GL11.GL_LINES);
        GL11.glVertex2d(x1, y1);
        GL11.glVertex2d(x2, y2);
        GL11.glEnd();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }
    
    /**
     * Text narrower than width comes back as a single line; otherwise words split on spaces are
     * packed greedily, and each new line is prefixed with the char that followed the last § seen.
     */
    public List<String> wrapWords(final String text, final double width) {
        final boolean flagOff = RenderFlags.isFlagOff();
        final List<String> finalWords = new ArrayList<String>();
        if (this.getStringWidth(text) > width) {
            final String[] words = text.split(" ");
            String currentWord = "";
            char lastColorCode = '\uffff';
            for (int w = 0; flagOff || w < words.length; ++w) {
                final String word = words[w];
                for (int i = 0; flagOff || i < word.toCharArray().length; ++i) {
                    final int c2 = (i < word.toCharArray().length || i == 0) ? word.toCharArray()[i] : -1;
                    if (c2 == '§' && i < word.toCharArray().length - 1) {
                        lastColorCode = word.toCharArray()[i + 1];
                    }
                }
                // A word joins the line only while line, word and a trailing space stay strictly
                // narrower than width; otherwise the line is closed, which adds an empty line when
                // the first word alone is too wide.
                if (this.getStringWidth(String.valueOf(currentWord) + word + " ") < width) {
                    currentWord = String.valueOf(currentWord) + word + " ";
                }
                else {
                    finalWords.add(currentWord);
                    currentWord = "" + lastColorCode + word + " ";
                }
            }
            // A leftover line that fits gets the prefix and a space; one still too wide is split
            // char by char.
            if (currentWord.length() > 0) {
                if (this.getStringWidth(currentWord) < width) {
                    finalWords.add("" + lastColorCode + currentWord + " ");
                    currentWord = "";
                }
                else {
                    for (final String s2 : this.wrapCharacters(currentWord, width)) {
                        finalWords.add(s2);
                    }
                }
            }
        }
        else {
            finalWords.add(text);
        }
        return finalWords;
    }
    
    public List<String> wrapCharacters(final String str, final double width) {
        final List<String> finalWords = new ArrayList<String>();
        final boolean flagOn = RenderFlags.isFlagOn();
        String currentWord = "";
        char lastColorCode = '\uffff';
        final char[] chars = str.toCharArray();
        for (int i = 0; !flagOn || i < chars.length; ++i) {
            final int character = (i < chars.length || i == 0) ? chars[i] : currentWord.length();
            if (character == '§' && i < chars.length - 1) {
                lastColorCode = chars[i + 1];
            }
            appendChar: {
                // Each char is appended while the line stays strictly narrower than width;
                // otherwise the line is closed and a new one starts with the last code char and
                // this char.
                if (this.getStringWidth(String.valueOf(currentWord) + (char)character) < width) {
                    currentWord = String.valueOf(currentWord) + (char)character;
                    if (flagOn) {
                        break appendChar;
                    }
                }
                finalWords.add(currentWord);
                currentWord = "" + lastColorCode + String.valueOf((char)character);
            }
        }
        if (currentWord.length() > 0) {
            finalWords.add(currentWord);
        }
        return finalWords;
    }
    
    /**
     * Bit 3 adds 85 to every channel and bits 2, 1 and 0 add 170 to red, green and blue: i = 12
     * gives 85 + 170 = 255 red and 85 green and blue, so 0xFF5555. Entries 16 to 31 repeat this at
     * a quarter (255 / 4 = 63), and the extra red goes only to index 6 (0xFFAA00), not to its copy
     * at 22.
     */
    private void initColorCodes() {
        for (int i = 0; i < 32; ++i) {
            final int b0 = (i >> 3 & 0x1) * 85;
            int r = (i >> 2 & 0x1) * 170 + b0;
            int g = (i >> 1 & 0x1) * 170 + b0;
            int b2 = (i >> 0 & 0x1) * 170 + b0;
            if (i == 6) {
                r += 85;
            }
            if (i >= 16) {
                r /= 4;
                g /= 4;
                b2 /= 4;
            }
            this.colorCodes[i] = ((r & 0xFF) << 16 | (g & 0xFF) << 8 | (b2 & 0xFF));
        }
    }
    
    // XOR-decodes the string constant
    static {
        // Each char is XORed with 44 combined with a mask that repeats every seven positions;
        // renderString reads index 16 of the result as random case, 17 as bold, 18 as strike, 19
        // as underline, 20 as italic, 21 as reset, and lower indices as colours.
        final char[] chars = "".toCharArray();
        int index = 0;
        while (index < chars.length) {
            final int mask;
            switch (index % 7) {
                case 0:
                    mask = 28;
                    break;
                case 1:
                    mask = 3;
                    break;
                case 2:
                    mask = 45;
                    break;
                case 3:
                    mask = 54;
                    break;
                case 4:
                    mask = 27;
                    break;
                case 5:
                    mask = 82;
                    break;
                default:
                    mask = 28;
                    break;
            }
            chars[index] = (char)(chars[index] ^ (44 ^ mask));
            index++;
        }
        codeChars = new String(chars).intern();
    }
}
