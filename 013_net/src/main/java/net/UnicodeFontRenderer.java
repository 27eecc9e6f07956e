/*
 * Renders text that may contain inline format codes, where a marker character followed by a code
 * character switches among a color palette and regular, bold, italic and bold-italic glyph sets,
 * or turns on strikethrough and underline drawn as GL lines. Each constructor allocates the three
 * styled glyph arrays, fills the palette, then calls createFonts so each style gets its own
 * derived AWT font and glyph data. The setters for font, anti-aliasing and fractional metrics
 * rebuild those styles the same way. drawStringShadow is the drawing loop that the other draw
 * methods call with shifted positions or a shadow flag. getStringWidth and measureWidth walk the
 * same codes to size text for centering and for the word and character wrapping helpers.
 */
package net;

import java.awt.Color;
import java.awt.Font;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.R9;
import net.minecraft.client.yJ;
import net.minecraft.zW;

import org.lwjgl.opengl.GL11;

public final class UnicodeFontRenderer extends BitmapFont
{
    /**
     * Palette filled by initColorCodes; drawStringShadow indexes it by the code's position in the
     * code table and adds 16 for shadow passes, so each shadow shade sits 16 slots above its plain
     * entry.
     */
    private final int[] colorCodes = new int[lookupInt(28279, 4207356535585120673L)];
    /**
     * Per-style glyph data: createFonts hands each array to createTexture, and the drawing and
     * measuring loops switch to it when bold, italic or both are active; characters at or past an
     * array's length are skipped.
     */
    protected GlyphInfo[] boldGlyphs;
    protected GlyphInfo[] italicGlyphs;
    protected GlyphInfo[] boldItalicGlyphs;
    /**
     * Results of createTexture for the derived bold, italic and bold-italic fonts; the matching
     * one's Y() value is passed to yJ.M whenever its style is selected in drawStringShadow.
     */
    protected R9 boldFont;
    protected R9 italicFont;
    protected R9 boldItalicFont;
    /**
     * STRING_TABLE holds the entries built by the static initializer; STRING_CACHE holds each
     * slot's second-stage result, filled on first use by decryptString.
     */
    private static final String[] STRING_TABLE;
    private static final String[] STRING_CACHE;
    /**
     * INT_TABLE holds the longs built by the static initializer; INT_CACHE holds each slot's boxed
     * result, filled on first use by lookupInt.
     */
    private static final long[] INT_TABLE;
    private static final Integer[] INT_CACHE;

    // Decodes the encoded string and integer tables used by decryptString and lookupInt
    static {
        // String.getBytes(String) declares UnsupportedEncodingException; it is rethrown as
        // ExceptionInInitializerError so class loading fails rather than leaving the final tables
        // unset.
        try {
            final String[] strings = new String[2];
            int count = 0;
            final String data = "";
            final int dataLength = "".length();
            // The first chunk is 22 characters (0x16); after each chunk the character just past it
            // gives the next chunk's length, and the offset++ at the top of the next pass steps
            // over that length character.
            char chunkLength = '\u0016';
            int offset = -1;
            while (dataLength > 0) {
                offset++;
                final char[] chars = data.substring(offset, offset + chunkLength).toCharArray();
                int pos = 0;
                do {
                    int mask;
                    // Each character is XORed with 14 ^ mask, the mask cycling over seven values
                    // by position: position 0 uses 14 ^ 45 = 35, position 3 uses 14 ^ 110 = 96.
                    switch (pos % 7) {
                        case 0: mask = 45; break;
                        case 1: mask = 108; break;
                        case 2: mask = 45; break;
                        case 3: mask = 110; break;
                        case 4: mask = 92; break;
                        case 5: mask = 52; break;
                        default: mask = 73; break;
                    }
                    chars[pos] = (char) (chars[pos] ^ (14 ^ mask));
                    pos++;
                } while (pos < chars.length);
                strings[count++] = new String(chars).intern();
                if ((offset += chunkLength) < dataLength) {
                    chunkLength = data.charAt(offset);
                } else {
                    break;
                }
            }
            STRING_TABLE = strings;
            STRING_CACHE = new String[2];

            // Every 8 characters become one big-endian long built from their bytes and XORed with
            // this seed; the data comes in two parts, and lastPart ends the loop once the second
            // part is used up.
            final long seed = 912884612602518182L;
            final long[] values = new long[36];
            int valueCount = 0;
            String blockData = "";
            int blockLength = "".length();
            int blockOffset = 0;
            boolean lastPart = false;
            while (blockLength > 0) {
                final byte[] bytes = blockData.substring(blockOffset, blockOffset + 8).getBytes("");
                blockOffset += 8;
                final long value = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
                values[valueCount++] = value ^ seed;
                if (blockOffset >= blockLength) {
                    if (lastPart) {
                        break;
                    }
                    blockData = "";
                    blockLength = "".length();
                    blockOffset = 0;
                    lastPart = true;
                }
            }
            INT_TABLE = values;
            INT_CACHE = new Integer[36];
        } catch (final UnsupportedEncodingException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * The glyph arrays must exist before createFonts runs, because it passes them to
     * createTexture; colorCodes is already allocated by its field initializer when initColorCodes
     * fills it.
     */
    public UnicodeFontRenderer(final Font font, final boolean antiAlias, final boolean fractionalMetrics) {
        super(font, antiAlias, fractionalMetrics);
        this.boldGlyphs = new GlyphInfo[lookupInt(26714, 5040704393038571444L)];
        this.italicGlyphs = new GlyphInfo[lookupInt(18600, 4715918190354564979L)];
        this.boldItalicGlyphs = new GlyphInfo[lookupInt(18600, 4715918190354564979L)];
        this.initColorCodes();
        this.createFonts();
    }

    /**
     * Same steps as the other constructor, with a size passed to the base class; here all three
     * arrays use one lookup, while the first constructor sizes boldGlyphs from a different one.
     */
    public UnicodeFontRenderer(final Font font, final int size, final boolean antiAlias, final boolean fractionalMetrics) {
        super(font, size, antiAlias, fractionalMetrics);
        this.boldGlyphs = new GlyphInfo[lookupInt(18600, 4715918190354564979L)];
        this.italicGlyphs = new GlyphInfo[lookupInt(18600, 4715918190354564979L)];
        this.boldItalicGlyphs = new GlyphInfo[lookupInt(18600, 4715918190354564979L)];
        this.initColorCodes();
        this.createFonts();
    }

    /**
     * Plain pass without shadow; returns the end position from drawStringShadow.
     */
    public float drawString(final String text, final float x, final float y, final int color) {
        return this.drawStringShadow(text, x, y, color, false);
    }

    @Override
    public float drawString(final String text, final double x, final double y, final int color) {
        return this.drawStringShadow(text, x, y, color, false);
    }

    // The form the panel buttons call: with or without shadow.
    public float drawString(final String text, final float x, final float y, final int color, final boolean shadow) {
        return shadow ? this.drawStringWithShadow(text, x, y, color) : this.drawString(text, x, y, color);
    }

    /**
     * The shadow pass is drawn first, half a unit right and down, so the plain pass lands on top.
     * With identical advances the shadow ends 0.5 further right, so Math.max returns the shadow's
     * end.
     */
    public float drawStringWithShadow(final String text, final float x, final float y, final int color) {
        return Math.max(this.drawStringShadow(text, x + 0.5, y + 0.5, color, true), this.drawStringShadow(text, x, y, color, false));
    }

    @Override
    public float drawStringCentered(final String text, final double x, final double y, final int color) {
        return Math.max(this.drawStringShadow(text, x + 0.5, y + 0.5, color, true), this.drawStringShadow(text, x, y, color, false));
    }

    /**
     * Moves x left by half of getStringWidth so the text centers on x; a width of 40 at x = 100
     * starts at 80, and float division makes an odd width of 41 start at 79.5.
     */
    public float drawCenteredString(final String text, final float x, final float y, final int color) {
        return this.drawString(text, x - this.getStringWidth(text) / 2.0f, y, color);
    }

    @Override
    public float drawStringRight(final String text, final double x, final double y, final int color) {
        return this.drawString(text, x - this.getStringWidth(text) / 2.0f, y, color);
    }

    /**
     * The shadow pass sits 0.45 right and 0.5 down of the centered start, slightly less
     * horizontally than drawStringWithShadow's 0.5; the width is measured once per pass, and the
     * plain pass's end is returned.
     */
    public float drawCenteredStringWithShadow(final String text, final float x, final float y, final int color) {
        this.drawStringShadow(text, x - this.getStringWidth(text) / 2.0f + 0.45, y + 0.5, color, true);
        return this.drawString(text, x - this.getStringWidth(text) / 2.0f, y, color);
    }

    /**
     * Four copies in color 0, offset half a unit left, right, up and down, form the outline before
     * the colored text is drawn over them; color 0 still passes through drawStringShadow's alpha
     * check.
     */
    public void drawOutlinedString(final String text, final double x, final double y, final int color) {
        this.drawString(text, x - 0.5, y, 0);
        this.drawString(text, x + 0.5, y, 0);
        this.drawString(text, x, y - 0.5, 0);
        this.drawString(text, x, y + 0.5, 0);
        this.drawString(text, x, y, color);
    }

    /**
     * Same outline pattern through drawStringRight, so the outline centers on x. The value from
     * FontRendererBase.getMaskValue() is read between passes, and only when zW.jk() returns
     * non-null is it incremented and passed to FontRendererBase.setState after the last pass.
     */
    public void drawCenteredOutline(final String text, final double x, final double y, final int color) {
        this.drawStringRight(text, x - 0.5, y, 0);
        this.drawStringRight(text, x + 0.5, y, 0);
        int counter = FontRendererBase.getMaskValue();
        this.drawStringRight(text, x, y - 0.5, 0);
        this.drawStringRight(text, x, y + 0.5, 0);
        this.drawStringRight(text, x, y, color);
        if (zW.jk() != null) {
            ++counter;
            FontRendererBase.setState(counter);
        }
    }

    /**
     * Double-coordinate form of drawCenteredStringWithShadow with the same 0.45 and 0.5 offsets.
     */
    public float drawCenteredStringWithShadowD(final String text, final double x, final double y, final int color) {
        this.drawStringShadow(text, x - this.getStringWidth(text) / 2.0f + 0.45, y + 0.5, color, true);
        return this.drawString(text, x - this.getStringWidth(text) / 2.0f, y, color);
    }

    @Override
    public float drawStringShadow(final String text, final double x, final double y, int color, final boolean shadow) {
        // The pen starts one unit left of x. Positions are kept doubled and the result halved: x =
        // 10 gives startX 9 and posX 18, glyphs advancing 20 bring posX to 38, and 19 is returned.
        final double startX = x - 1.0;
        // Null text returns 0 before any GL state is touched, so no push/pop pair is left open.
        if (text == null) {
            return 0.0f;
        }
        // One specific color value is swapped for another before any other processing.
        if (color == lookupInt(16849, 2988444796236926485L)) {
            color = lookupInt(2150, 735817295092303806L);
        }
        // Text without alpha is drawn opaque
        if ((color & lookupInt(13040, 7243461817864617267L)) == 0) {
            color |= lookupInt(31090, 7153996420503975599L);
        }
        // For the shadow pass, the masked bits of color are shifted two places right and combined
        // with the bits color shares with the RGB of the Color built from lookup components, so
        // the shadow's shade follows the input color.
        if (shadow) {
            color = (color & lookupInt(25217, 1386910727144418633L)) >> 2 | color & new Color(lookupInt(12222, 1763742901845844081L), lookupInt(12222, 1763742901845844081L), lookupInt(12222, 1763742901845844081L), lookupInt(14840, 8536182636747781685L)).getRGB();
        }
        GlyphInfo[] currentGlyphs = this.glyphs;
        // One channel is extracted by shift and mask and divided by 255 into a 0..1 factor; it is
        // fixed for the whole string, and every later color change, including palette codes,
        // reuses it.
        final float alpha = (color >> lookupInt(15381, 5675189372007838660L) & lookupInt(16567, 3325136930330840953L)) / 255.0f;
        boolean bold = false;
        boolean italic = false;
        boolean strikethrough = false;
        boolean underline = false;
        // Both coordinates stay in doubled units, with y moved up 3 units first; glyph positions
        // and strike and underline endpoints below are all in this doubled space.
        double posX = startX * 2.0;
        final double posY = (y - 3.0) * 2.0;
        // Paired with glPopMatrix at the end; every call in between runs under this saved matrix.
        GL11.glPushMatrix();
        yJ.s(0.5, 0.5, 0.5);
        yJ.u();
        yJ.x(lookupInt(13913, 6093574559312312722L), lookupInt(14746, 8229458158317696598L));
        // Applies the string's base color: three channels extracted by shift and mask, each
        // divided by 255, plus the alpha factor above.
        yJ.Q((color >> lookupInt(21234, 4796762595673414950L) & lookupInt(16567, 3325136930330840953L)) / 255.0f, (color >> lookupInt(23138, 7680316766789408176L) & lookupInt(16567, 3325136930330840953L)) / 255.0f, (color & lookupInt(16567, 3325136930330840953L)) / 255.0f, alpha);
        final int length = text.length();
        yJ.Y();
        // The regular glyph texture's Y() value is both passed to yJ.M and bound through
        // GL11.glBindTexture, so the loop starts on the regular set.
        yJ.M(this.texture.Y());
        GL11.glBindTexture(lookupInt(19915, 9081736781126107687L), this.texture.Y());
        for (int index = 0; index < length; index++) {
            final char character = text.charAt(index);
            // A character equal to the marker starts a two-character code; the index++ at the end
            // of this branch consumes the code character too, and neither is drawn.
            if (String.valueOf(character).equals("")) {
                // Format code: the following character selects color or style
                int code = lookupInt(10207, 3540783139059329054L);
                // If the marker is the last character, charAt(index + 1) throws; the exception is
                // printed and code keeps its lookup default, which then selects one of the
                // branches below.
                try {
                    code = decryptString(4097, 8282).indexOf(text.charAt(index + 1));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Codes below this threshold are colors: they end every style, return to the
                // regular glyph set and set a palette color with the string's alpha. A code
                // character missing from the table gives indexOf -1, which is replaced by a
                // default palette index.
                if (code < lookupInt(21234, 4796762595673414950L)) {
                    bold = false;
                    italic = false;
                    underline = false;
                    strikethrough = false;
                    yJ.M(this.texture.Y());
                    currentGlyphs = this.glyphs;
                    if (code < 0) {
                        code = lookupInt(21629, 3468344566104038311L);
                    }
                    // A shadow pass reads the entry 16 slots on, so code 3 reads colorCodes[19].
                    if (shadow) {
                        code += 16;
                    }
                    final int textColor = this.colorCodes[code];
                    yJ.Q((textColor >> lookupInt(21234, 4796762595673414950L) & lookupInt(16567, 3325136930330840953L)) / 255.0f, (textColor >> lookupInt(23138, 7680316766789408176L) & lookupInt(16567, 3325136930330840953L)) / 255.0f, (textColor & lookupInt(16567, 3325136930330840953L)) / 255.0f, alpha);
                }
                else if (code == lookupInt(28341, 8201666231859650940L)) {
                    bold = true;
                    if (italic) {
                        yJ.M(this.boldItalicFont.Y());
                        currentGlyphs = this.boldItalicGlyphs;
                    }
                    else {
                        yJ.M(this.boldFont.Y());
                        currentGlyphs = this.boldGlyphs;
                    }
                }
                else if (code == lookupInt(8496, 8452124511351140063L)) {
                    // Strikethrough and underline only set flags; they add lines under later
                    // glyphs and change neither the glyph set nor the advance.
                    strikethrough = true;
                }
                else if (code == lookupInt(570, 1265114843816512996L)) {
                    underline = true;
                }
                else if (code == lookupInt(12222, 1763742901845844081L)) {
                    italic = true;
                    if (bold) {
                        yJ.M(this.boldItalicFont.Y());
                        currentGlyphs = this.boldItalicGlyphs;
                    }
                    else {
                        yJ.M(this.italicFont.Y());
                        currentGlyphs = this.italicGlyphs;
                    }
                }
                else if (code == lookupInt(10207, 3540783139059329054L)) {
                    bold = false;
                    italic = false;
                    underline = false;
                    strikethrough = false;
                    yJ.Q((color >> lookupInt(21234, 4796762595673414950L) & lookupInt(16567, 3325136930330840953L)) / 255.0f, (color >> lookupInt(23138, 7680316766789408176L) & lookupInt(16567, 3325136930330840953L)) / 255.0f, (color & lookupInt(16567, 3325136930330840953L)) / 255.0f, alpha);
                    yJ.M(this.texture.Y());
                    currentGlyphs = this.glyphs;
                }
                index++;
            }
            else if (character < currentGlyphs.length) {
                GL11.glBegin(GL11.GL_TRIANGLES);
                // drawChar receives the pen truncated to int, while posX keeps its fractional part
                // for the following glyphs.
                this.drawChar(currentGlyphs, character, (int) posX, (int) posY);
                GL11.glEnd();
                if (strikethrough) {
                    // The strike line runs at half the glyph height and ends 8 doubled units short
                    // of the full glyph width.
                    this.drawLine(posX, posY + currentGlyphs[character].height / 2.0f, posX + currentGlyphs[character].width - 8.0, posY + currentGlyphs[character].height / 2.0f, 1.0f);
                }
                if (underline) {
                    // The underline runs 2 doubled units above the glyph's bottom, with the same
                    // 8-unit shortening as the strike line.
                    this.drawLine(posX, posY + currentGlyphs[character].height - 2.0, posX + currentGlyphs[character].width - 8.0, posY + currentGlyphs[character].height - 2.0, 1.0f);
                }
                // Advance is the glyph width minus a lookup constant plus baseY; getStringWidth
                // and measureWidth use the same sum, so drawn and measured widths agree.
                posX += (double) (currentGlyphs[character].width - lookupInt(23138, 7680316766789408176L) + this.baseY);
            }
        }
        // After the matrix is restored, full white goes to yJ.Q so later drawing is not tinted by
        // the last code color.
        GL11.glPopMatrix();
        yJ.Q(1.0f, 1.0f, 1.0f, 1.0f);
        yJ.s();
        // Halving converts back from doubled units; the result is the pen position after the last
        // glyph, counting the one-unit left start.
        return (float) posX / 2.0f;
    }

    @Override
    public int getStringWidth(final String text) {
        if (text == null) {
            return 0;
        }
        int width = 0;
        GlyphInfo[] currentFont = this.glyphs;
        boolean bold = false;
        boolean italic = false;
        final int length = text.length();
        for (int n = 0; n < length; n++) {
            final char c = text.charAt(n);
            // Because of the n < length - 1 check, a marker as the final character is not read as
            // a code; it is measured as an ordinary glyph if it lies inside the array.
            if (String.valueOf(c).equals("") && n < length - 1) {
                final int code = decryptString(4097, 8282).indexOf(text.charAt(n + 1));
                if (code < lookupInt(21234, 4796762595673414950L)) {
                    bold = false;
                    italic = false;
                    currentFont = this.glyphs;
                }
                else if (code == lookupInt(28341, 8201666231859650940L)) {
                    bold = true;
                    currentFont = italic ? this.boldItalicGlyphs : this.boldGlyphs;
                }
                else if (code == lookupInt(12222, 1763742901845844081L)) {
                    italic = true;
                    currentFont = bold ? this.boldItalicGlyphs : this.italicGlyphs;
                }
                else if (code == lookupInt(10207, 3540783139059329054L)) {
                    bold = false;
                    italic = false;
                    currentFont = this.glyphs;
                }
                n++;
            }
            else if (c < currentFont.length) {
                width += currentFont[c].width - lookupInt(23138, 7680316766789408176L) + this.baseY;
            }
        }
        return width / 2;
    }

    /**
     * Like getStringWidth, but it reads code table slot 1 (4096 ^ 0x1001 = 1) and other lookups
     * for bold, italic and reset. One baseY is removed before halving: contributions summing to 60
     * with baseY 4 give (60 - 4) / 2 = 28.
     */
    public int measureWidth(final String text) {
        if (text == null) {
            return 0;
        }
        int width = 0;
        GlyphInfo[] currentFont = this.glyphs;
        boolean bold = false;
        boolean italic = false;
        final int length = text.length();
        for (int n = 0; n < length; n++) {
            final char c = text.charAt(n);
            if (String.valueOf(c).equals("") && n < length - 1) {
                final int code = decryptString(4096, -23216).indexOf(text.charAt(n + 1));
                if (code < lookupInt(21234, 4796762595673414950L)) {
                    bold = false;
                    italic = false;
                    currentFont = this.glyphs;
                }
                else if (code == lookupInt(1664, 2243738267959642439L)) {
                    bold = true;
                    currentFont = italic ? this.boldItalicGlyphs : this.boldGlyphs;
                }
                else if (code == lookupInt(28908, 8331757313339965235L)) {
                    italic = true;
                    currentFont = bold ? this.boldItalicGlyphs : this.italicGlyphs;
                }
                else if (code == lookupInt(1729, 8933334255329790219L)) {
                    bold = false;
                    italic = false;
                    currentFont = this.glyphs;
                }
                n++;
            }
            else if (c < currentFont.length && c >= 0) {
                width += currentFont[c].width - lookupInt(23138, 7680316766789408176L) + this.baseY;
            }
        }
        return (width - this.baseY) / 2;
    }

    @Override
    public void setFont(final Font font) {
        super.setFont(font);
        this.createFonts();
    }

    @Override
    public void setAntiAlias(final boolean b) {
        super.setAntiAlias(b);
        this.createFonts();
    }

    @Override
    public void setFractionalMetrics(final boolean b) {
        super.setFractionalMetrics(b);
        this.createFonts();
    }

    /**
     * Font.deriveFont(int) takes an AWT style: 1 is Font.BOLD, 2 is Font.ITALIC and 3 is both.
     * Each set is built from the current antiAlias and fractionalMetrics, and the stored results
     * replace the previous ones.
     */
    private void createFonts() {
        this.boldFont = this.createTexture(this.font.deriveFont(1), this.antiAlias, this.fractionalMetrics, this.boldGlyphs);
        this.italicFont = this.createTexture(this.font.deriveFont(2), this.antiAlias, this.fractionalMetrics, this.italicGlyphs);
        this.boldItalicFont = this.createTexture(this.font.deriveFont(3), this.antiAlias, this.fractionalMetrics, this.boldItalicGlyphs);
    }

    /**
     * Draws one line segment of the given width in the current coordinates, which are the doubled
     * ones when called from drawStringShadow; the enable and disable calls sit outside
     * glBegin/glEnd, where GL accepts them.
     */
    private void drawLine(final double x, final double y, final double x1, final double y1, final float width) {
        GL11.glDisable(lookupInt(24924, 5936040383650279089L));
        GL11.glLineWidth(width);
        GL11.glBegin(GL11.GL_LINES);
        GL11.glVertex2d(x, y);
        GL11.glVertex2d(x1, y1);
        GL11.glEnd();
        GL11.glEnable(lookupInt(19915, 9081736781126107687L));
    }

    /**
     * Returns the text as a single element when it fits. Otherwise words split on spaces are
     * packed greedily while line + word + space measures below width: with width 50 and each word
     * plus space measuring 20, "aa bb " reaches 40, and adding "cc " would reach 60, so "aa bb "
     * is emitted and a new line starts with the code character and "cc ". Null text measures 0, so
     * with a non-negative width the list holds null.
     */
    public List wrapText(final String text, final double width) {
        final List result = new ArrayList<>();
        if (this.getStringWidth(text) > width) {
            final String[] words = text.split(" ");
            String line = "";
            int formatCode = lookupInt(976, 2887892835100249100L);
            for (final String word : words) {
                // Remember the last format code so it can be carried to the next line
                for (int k = 0; k < word.toCharArray().length; k++) {
                    final char c = word.toCharArray()[k];
                    if (String.valueOf(c).equals("") && k < word.toCharArray().length - 1) {
                        formatCode = word.toCharArray()[k + 1];
                    }
                }
                if (this.getStringWidth(line + word + " ") < width) {
                    line = line + word + " ";
                }
                else {
                    // If the first word alone is too wide, an empty line is emitted before it.
                    result.add(line);
                    line = "" + (char) formatCode + word + " ";
                }
            }
            // A fitting last line is added with the code character in front and one more trailing
            // space; a line that does not fit goes to charWrap instead.
            if (line.length() > 0) {
                if (this.getStringWidth(line) < width) {
                    result.add("" + (char) formatCode + line + " ");
                    line = "";
                }
                else {
                    for (final String part : (List<String>) this.charWrap(line, width)) {
                        result.add(part);
                    }
                }
            }
            return result;
        }
        result.add(text);
        return result;
    }

    /**
     * Packs characters greedily: each is appended while the line with it measures below width,
     * otherwise the line is emitted and the next starts with the last code character seen and the
     * current character. A single character wider than width yields an empty first line; empty
     * text yields an empty list.
     */
    public List charWrap(final String text, final double width) {
        final List result = new ArrayList<>();
        String line = "";
        int formatCode = lookupInt(31706, 5268328574791595017L);
        final char[] chars = text.toCharArray();
        for (int k = 0; k < chars.length; k++) {
            final char c = chars[k];
            // The code is recorded before the fit test, so a line that breaks right at a code
            // already carries it.
            if (String.valueOf(c).equals("") && k < chars.length - 1) {
                formatCode = chars[k + 1];
            }
            if (this.getStringWidth(line + c) < width) {
                line = line + c;
            }
            else {
                result.add(line);
                line = "" + (char) formatCode + c;
            }
        }
        if (line.length() > 0) {
            result.add(line);
        }
        return result;
    }

    private void initColorCodes() {
        // Each index is read as four bits: bit 3 adds a brightness amount to all three channels,
        // and bits 2, 1 and 0 add the red, green and blue factors. For i = 5 (binary 0101) there
        // is no brightness, red and blue get their factors and green stays 0; one specific index
        // also gets 85 extra red.
        for (int i = 0; i < lookupInt(2339, 721089703972292339L); ++i) {
            final int brightness = (i >> 3 & 0x1) * lookupInt(5066, 1760255133378665491L);
            final int red = (i >> 2 & 0x1) * lookupInt(4755, 2858112650252049734L) + brightness;
            final int green = (i >> 1 & 0x1) * lookupInt(14540, 6309733215407208204L) + brightness;
            final int blue = (i >> 0 & 0x1) * lookupInt(14540, 6309733215407208204L) + brightness;
            int shadedRed = red;
            if (i == lookupInt(24561, 5074118865353904179L)) {
                shadedRed = red + 85;
            }
            int shadedGreen = green;
            int shadedBlue = blue;
            // From this lookup threshold on, each channel is divided by 4 with integer division;
            // drawStringShadow reads entries 16 above the plain ones for shadow passes.
            if (i >= lookupInt(18466, 4707233613567887335L)) {
                shadedRed /= 4;
                shadedGreen /= 4;
                shadedBlue /= 4;
            }
            // Packs the three channels into one int by mask and shift with no alpha;
            // drawStringShadow supplies alpha separately when it passes the color on.
            this.colorCodes[i] = (((shadedRed & lookupInt(14662, 71816720748508817L)) << lookupInt(21234, 4796762595673414950L)) | ((shadedGreen & lookupInt(16567, 3325136930330840953L)) << lookupInt(319, 3259188563355553529L)) | (shadedBlue & lookupInt(16567, 3325136930330840953L)));
        }
    }

    /**
     * The slot is (id ^ 0x1001) & 0xffff, so 4097 selects 0 and 4096 selects 1; an empty slot
     * returns "". The first call decodes and caches the interned result, and later calls return
     * the cache whatever key they pass. The seed comes from the first character's low byte through
     * a 256-entry table.
     */
    private static String decryptString(final int id, final int key) {
        final int index = (id ^ 0x1001) & 0xffff;
        if (STRING_TABLE[index] == null) return "";
        if (STRING_CACHE[index] == null) {
            final char[] chars = STRING_TABLE[index].toCharArray();
            int seed;
            switch (chars[0] & 0xff) {
                case 0: seed = 231; break;
                case 1: seed = 94; break;
                case 2: seed = 18; break;
                case 3: seed = 116; break;
                case 4: seed = 201; break;
                case 5: seed = 233; break;
                case 6: seed = 222; break;
                case 7: seed = 249; break;
                case 8: seed = 221; break;
                case 9: seed = 36; break;
                case 10: seed = 177; break;
                case 11: seed = 248; break;
                case 12: seed = 29; break;
                case 13: seed = 141; break;
                case 14: seed = 51; break;
                case 15: seed = 71; break;
                case 16: seed = 81; break;
                case 17: seed = 162; break;
                case 18: seed = 8; break;
                case 19: seed = 83; break;
                case 20: seed = 156; break;
                case 21: seed = 210; break;
                case 22: seed = 121; break;
                case 23: seed = 61; break;
                case 24: seed = 166; break;
                case 25: seed = 91; break;
                case 26: seed = 132; break;
                case 27: seed = 77; break;
                case 28: seed = 150; break;
                case 29: seed = 181; break;
                case 30: seed = 179; break;
                case 31: seed = 26; break;
                case 32: seed = 171; break;
                case 33: seed = 98; break;
                case 34: seed = 158; break;
                case 35: seed = 252; break;
                case 36: seed = 125; break;
                case 37: seed = 241; break;
                case 38: seed = 196; break;
                case 39: seed = 27; break;
                case 40: seed = 109; break;
                case 41: seed = 53; break;
                case 42: seed = 230; break;
                case 43: seed = 191; break;
                case 44: seed = 88; break;
                case 45: seed = 56; break;
                case 46: seed = 226; break;
                case 47: seed = 194; break;
                case 48: seed = 114; break;
                case 49: seed = 245; break;
                case 50: seed = 244; break;
                case 51: seed = 6; break;
                case 52: seed = 255; break;
                case 53: seed = 20; break;
                case 54: seed = 82; break;
                case 55: seed = 86; break;
                case 56: seed = 236; break;
                case 57: seed = 126; break;
                case 58: seed = 58; break;
                case 59: seed = 120; break;
                case 60: seed = 199; break;
                case 61: seed = 43; break;
                case 62: seed = 223; break;
                case 63: seed = 164; break;
                case 64: seed = 200; break;
                case 65: seed = 22; break;
                case 66: seed = 75; break;
                case 67: seed = 102; break;
                case 68: seed = 211; break;
                case 69: seed = 1; break;
                case 70: seed = 178; break;
                case 71: seed = 209; break;
                case 72: seed = 12; break;
                case 73: seed = 10; break;
                case 74: seed = 129; break;
                case 75: seed = 124; break;
                case 76: seed = 78; break;
                case 77: seed = 155; break;
                case 78: seed = 24; break;
                case 79: seed = 254; break;
                case 80: seed = 55; break;
                case 81: seed = 112; break;
                case 82: seed = 224; break;
                case 83: seed = 59; break;
                case 84: seed = 214; break;
                case 85: seed = 235; break;
                case 86: seed = 229; break;
                case 87: seed = 220; break;
                case 88: seed = 34; break;
                case 89: seed = 101; break;
                case 90: seed = 15; break;
                case 91: seed = 189; break;
                case 92: seed = 159; break;
                case 93: seed = 35; break;
                case 94: seed = 136; break;
                case 95: seed = 184; break;
                case 96: seed = 115; break;
                case 97: seed = 66; break;
                case 98: seed = 108; break;
                case 99: seed = 21; break;
                case 100: seed = 192; break;
                case 101: seed = 134; break;
                case 102: seed = 103; break;
                case 103: seed = 215; break;
                case 104: seed = 44; break;
                case 105: seed = 190; break;
                case 106: seed = 50; break;
                case 107: seed = 203; break;
                case 108: seed = 153; break;
                case 109: seed = 76; break;
                case 110: seed = 137; break;
                case 111: seed = 188; break;
                case 112: seed = 182; break;
                case 113: seed = 5; break;
                case 114: seed = 148; break;
                case 115: seed = 62; break;
                case 116: seed = 41; break;
                case 117: seed = 144; break;
                case 118: seed = 175; break;
                case 119: seed = 133; break;
                case 120: seed = 122; break;
                case 121: seed = 2; break;
                case 122: seed = 195; break;
                case 123: seed = 167; break;
                case 124: seed = 87; break;
                case 125: seed = 0; break;
                case 126: seed = 206; break;
                case 127: seed = 113; break;
                case 128: seed = 151; break;
                case 129: seed = 37; break;
                case 130: seed = 139; break;
                case 131: seed = 11; break;
                case 132: seed = 131; break;
                case 133: seed = 173; break;
                case 134: seed = 110; break;
                case 135: seed = 54; break;
                case 136: seed = 118; break;
                case 137: seed = 204; break;
                case 138: seed = 207; break;
                case 139: seed = 237; break;
                case 140: seed = 183; break;
                case 141: seed = 197; break;
                case 142: seed = 186; break;
                case 143: seed = 30; break;
                case 144: seed = 205; break;
                case 145: seed = 140; break;
                case 146: seed = 198; break;
                case 147: seed = 33; break;
                case 148: seed = 128; break;
                case 149: seed = 45; break;
                case 150: seed = 123; break;
                case 151: seed = 180; break;
                case 152: seed = 243; break;
                case 153: seed = 107; break;
                case 154: seed = 52; break;
                case 155: seed = 67; break;
                case 156: seed = 38; break;
                case 157: seed = 225; break;
                case 158: seed = 80; break;
                case 159: seed = 32; break;
                case 160: seed = 25; break;
                case 161: seed = 95; break;
                case 162: seed = 238; break;
                case 163: seed = 90; break;
                case 164: seed = 92; break;
                case 165: seed = 253; break;
                case 166: seed = 212; break;
                case 167: seed = 242; break;
                case 168: seed = 157; break;
                case 169: seed = 176; break;
                case 170: seed = 42; break;
                case 171: seed = 170; break;
                case 172: seed = 174; break;
                case 173: seed = 251; break;
                case 174: seed = 79; break;
                case 175: seed = 89; break;
                case 176: seed = 187; break;
                case 177: seed = 93; break;
                case 178: seed = 202; break;
                case 179: seed = 68; break;
                case 180: seed = 39; break;
                case 181: seed = 246; break;
                case 182: seed = 138; break;
                case 183: seed = 63; break;
                case 184: seed = 106; break;
                case 185: seed = 85; break;
                case 186: seed = 16; break;
                case 187: seed = 247; break;
                case 188: seed = 14; break;
                case 189: seed = 104; break;
                case 190: seed = 111; break;
                case 191: seed = 227; break;
                case 192: seed = 23; break;
                case 193: seed = 161; break;
                case 194: seed = 17; break;
                case 195: seed = 143; break;
                case 196: seed = 165; break;
                case 197: seed = 168; break;
                case 198: seed = 208; break;
                case 199: seed = 84; break;
                case 200: seed = 193; break;
                case 201: seed = 154; break;
                case 202: seed = 19; break;
                case 203: seed = 216; break;
                case 204: seed = 185; break;
                case 205: seed = 73; break;
                case 206: seed = 239; break;
                case 207: seed = 228; break;
                case 208: seed = 97; break;
                case 209: seed = 250; break;
                case 210: seed = 152; break;
                case 211: seed = 169; break;
                case 212: seed = 70; break;
                case 213: seed = 9; break;
                case 214: seed = 48; break;
                case 215: seed = 234; break;
                case 216: seed = 160; break;
                case 217: seed = 240; break;
                case 218: seed = 130; break;
                case 219: seed = 172; break;
                case 220: seed = 163; break;
                case 221: seed = 31; break;
                case 222: seed = 46; break;
                case 223: seed = 64; break;
                case 224: seed = 219; break;
                case 225: seed = 65; break;
                case 226: seed = 127; break;
                case 227: seed = 99; break;
                case 228: seed = 146; break;
                case 229: seed = 147; break;
                case 230: seed = 72; break;
                case 231: seed = 119; break;
                case 232: seed = 213; break;
                case 233: seed = 105; break;
                case 234: seed = 69; break;
                case 235: seed = 218; break;
                case 236: seed = 74; break;
                case 237: seed = 7; break;
                case 238: seed = 49; break;
                case 239: seed = 232; break;
                case 240: seed = 100; break;
                case 241: seed = 28; break;
                case 242: seed = 57; break;
                case 243: seed = 3; break;
                case 244: seed = 117; break;
                case 245: seed = 149; break;
                case 246: seed = 47; break;
                case 247: seed = 40; break;
                case 248: seed = 135; break;
                case 249: seed = 4; break;
                case 250: seed = 145; break;
                case 251: seed = 217; break;
                case 252: seed = 96; break;
                case 253: seed = 13; break;
                case 254: seed = 60; break;
                default: seed = 142; break;
            }
            // The key is split into its low byte and second byte, each reduced by the seed and
            // wrapped into 0..255: 8282 (0x205A) gives 90 and 32 before subtraction, and -23216
            // masks to 0xA550, giving 80 and 165.
            int low = (key & 0xff) - seed;
            if (low < 0) {
                low += 256;
            }
            int high = ((key & 0xffff) >>> 8) - seed;
            if (high < 0) {
                high += 256;
            }
            // Even positions use low and odd positions use high. After each character, its key is
            // rotated right by 3 within 8 bits and XORed with the result, so each character
            // depends on all earlier ones of the same parity.
            for (int pos = 0; pos < chars.length; pos++) {
                if (pos % 2 == 0) {
                    chars[pos] = (char) (chars[pos] ^ low);
                    low = ((low >>> 3 | low << 5) ^ chars[pos]) & 0xff;
                } else {
                    chars[pos] = (char) (chars[pos] ^ high);
                    high = ((high >>> 3 | high << 5) ^ chars[pos]) & 0xff;
                }
            }
            STRING_CACHE[index] = new String(chars).intern();
        }
        return STRING_CACHE[index];
    }

    /**
     * The slot comes from id, the key's low 15 bits and 0x4fcd; the stored long XOR key is
     * truncated to int and cached, so later calls that hit the same slot return the first result.
     */
    private static int lookupInt(final int id, final long key) {
        final int index = id ^ (int) (key & 0x7fffL) ^ 0x4fcd;
        if (INT_TABLE[index] == 0L) return 0; // the emptied table: its numbers are 0
        if (INT_CACHE[index] == null) {
            INT_CACHE[index] = new Integer((int) (INT_TABLE[index] ^ key));
        }
        return INT_CACHE[index];
    }
}
