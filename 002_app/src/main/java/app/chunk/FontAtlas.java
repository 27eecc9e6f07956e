/*
 * Builds a square glyph texture for one AWT font and draws single characters from it as textured
 * triangles through legacy OpenGL. The texture comes either from rasterising a given character set
 * with Java2D or from a prebuilt classpath image plus a stream of short metrics. buildAtlas fills
 * the glyph map, atlasSize, maxHeight and textureId, and drawChar and getCharWidth read those
 * fields, so buildAtlas must run before any drawing or width query. Building, drawing and width
 * lookups each read the shared RenderGate flag, and drawChar can change it. Constant strings and
 * ints come from small static tables that are unpacked once at class load and decoded lazily on
 * first lookup.
 */
package app.chunk;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.font.FontRenderContext;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.util.HashMap;
import java.util.Objects;

import javax.imageio.ImageIO;

import net.minecraft.ArrayUtil2;
import net.minecraft.client.GlStateHelper;
import net.minecraft.client.TextureUploader;

import org.lwjgl.opengl.GL11;

public class FontAtlas {
    // Static field to hold the encoded strings
    private static final String[] encodedStrings;

    // Initialize a static array for storing decoded strings
    private static final String[] decodedStrings;

    /**
     * Masked values from the number table; decodeInt XORs an entry with its second argument and
     * keeps the low 32 bits of the result.
     */
    private static final long[] encodedLongs;

    /**
     * Cache parallel to encodedLongs; a null slot means that value has not been computed yet, so
     * each slot is decoded at most once.
     */
    private static final Integer[] decodedInts;

    static {
        // Any failure while unpacking, such as an out-of-range substring or an unsupported
        // encoding, is passed to rethrow and thrown unchanged, so class initialisation fails
        // instead of leaving the final tables unset.
        try {
            // Unpack the string table: length-prefixed chunks, each XOR-masked
            String[] strings = new String[5];
            int count = 0;
            String packed = "";
            int packedLength = packed.length();
            // The first chunk's length is given here; each later chunk's length is read from the
            // single char stored just before that chunk.
            char chunkLength = '\n';
            // This mask is combined with a per-position key from the switch below; the second part
            // uses a different mask and a different first length.
            int mask = 25;
            boolean lastPart = false;
            int pos = -1;
            // Covers up to two packed parts: once the first is used up, the loop reloads packed
            // with the second part and sets lastPart, and the break ends the loop when that part
            // is used up too.
            while (packedLength > 0) {
                pos++;
                char[] chunk = packed.substring(pos, pos + chunkLength).toCharArray();
                int j = 0;
                while (j < chunk.length) {
                    int key;
                    // The key cycles with period 7 over chunk positions, so position 8 uses the
                    // case-1 key; the effective XOR is mask ^ key, so in the first part position 0
                    // uses 25 ^ 53 = 44.
                    switch (j % 7) {
                        case 0:
                            key = 53;
                            break;
                        case 1:
                            key = 32;
                            break;
                        case 2:
                            key = 100;
                            break;
                        case 3:
                            key = 22;
                            break;
                        case 4:
                            key = 114;
                            break;
                        case 5:
                            key = 84;
                            break;
                        default:
                            key = 68;
                            break;
                    }
                    chunk[j] = (char) (chunk[j] ^ (mask ^ key));
                    j++;
                }
                // strings has five slots, so at most five chunks across both parts fit; a sixth
                // would throw ArrayIndexOutOfBoundsException, which the catch rethrows.
                strings[count++] = new String(chunk).intern();
                // Moves pos past the chunk; if data remains, the char at pos is the next length,
                // and the pos++ at the top of the loop steps over it.
                if ((pos += chunkLength) < packedLength) {
                    chunkLength = packed.charAt(pos);
                    continue;
                }
                if (lastPart) {
                    break;
                }
                packed = "";
                packedLength = packed.length();
                chunkLength = '&';
                mask = 86;
                lastPart = true;
                pos = -1;
            }
            encodedStrings = strings;
            // Empty cache of the same size as the string table, filled on demand by decodeString.
            decodedStrings = new String[5];

            // Unpack the number table: big-endian 8-byte blocks XOR-ed with a fixed key
            long longKey = 4376642292751837303L;
            // Seven slots bound the number of blocks across both parts, and the same count sizes
            // decodedInts.
            long[] longs = new long[7];
            int longCount = 0;
            String packedLongs = "";
            int packedLongsLength = packedLongs.length();
            boolean lastLongPart = false;
            int offset = 0;
            while (packedLongsLength > 0) {
                int start = offset;
                offset += 8;
                // offset advances in steps of 8, so a part whose length is not a multiple of 8
                // makes substring throw, and the catch rethrows that.
                byte[] bytes = packedLongs.substring(start, offset).getBytes("");
                // Each byte is masked with 0xff before shifting so that negative bytes do not
                // sign-extend into the higher bytes of the long.
                long value = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48
                        | (bytes[2] & 0xffL) << 40 | (bytes[3] & 0xffL) << 32
                        | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
                longs[longCount++] = value ^ longKey;
                // The same two-part scheme as the string loop: continue while blocks remain, then
                // switch to the second part once and stop after it.
                if (offset < packedLongsLength) {
                    continue;
                }
                if (lastLongPart) {
                    break;
                }
                packedLongs = "";
                packedLongsLength = packedLongs.length();
                offset = 0;
                lastLongPart = true;
            }
            encodedLongs = longs;
            decodedInts = new Integer[7];
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The atlas size value
     */
    private int atlasSize;
    /**
     * Largest glyph bottom seen during buildAtlas; it starts at -1, so any non-negative height
     * raises it, and getMaxHeight returns it as is.
     */
    private int maxHeight = -1;
    /**
     * The font
     */
    private final Font font;
    /**
     * The bounds on screen for each char
     */
    private final HashMap<Character, ScreenBounds> glyphs = new HashMap<>();
    /**
     * The texture number for rendering
     */
    public int textureId;

    /**
     * resourceName and resourceIndex are joined into the two classpath paths that the resource
     * branch of buildAtlas opens, so they must be set before that call when loadFromResources is
     * true.
     */
    public String resourceName = "";
    public int resourceIndex = 0;

    private final boolean antialias;
    private final boolean fractionalMetrics;
    private final boolean flipVertical;
    /**
     * Chooses between the resource branch and the rasterising branch of buildAtlas; it is fixed at
     * construction.
     */
    private final boolean loadFromResources;

    /**
     * Creates the font atlas
     *
     * @param font        The font
     * @param antialias   If it is antialiased or not
     * @param fractionalMetrics If it is fractionalmetrics or not
     * @param flipVertical If it renders upside down or not
     */
    public FontAtlas(Font font, final boolean antialias, final boolean fractionalMetrics, final boolean flipVertical) {
        // Delegates with loadFromResources false, so buildAtlas will rasterise the characters it
        // is given.
        this(font, antialias, fractionalMetrics, flipVertical, false);
    }

    /**
     * Creates the font atlas
     *
     * @param font        The font
     * @param antialias   If it is antialiased or not
     * @param fractionalMetrics If it is fractionalmetrics or not
     * @param flipVertical If it renders upside down or not
     * @param loadFromResources If the atlas is loaded from bundled resources
     */
    public FontAtlas(Font font, final boolean antialias, final boolean fractionalMetrics, final boolean flipVertical, boolean loadFromResources) {
        this.font = font;
        this.antialias = antialias;
        this.fractionalMetrics = fractionalMetrics;
        this.flipVertical = flipVertical;
        this.loadFromResources = loadFromResources;
    }

    /**
     * Generates the texture atlas for the font
     */
    public void buildAtlas(Object[] args) {
        // args[0] must be a char[], or a ClassCastException is thrown; the array is read only by
        // the rasterising branch.
        char[] chars = (char[]) args[0];
        // Read once, so every check in this build sees the same value of the shared gate.
        boolean edgeEnabled = RenderGate.isOpen();

        if (loadFromResources) {
            DataInputStream dis = null;
            try {
                // The path is a decoded prefix, resourceName, resourceIndex and a decoded suffix;
                // requireNonNull turns a missing resource into a NullPointerException, which the
                // outer catch prints, leaving the atlas unbuilt.
                BufferedImage image = ImageIO.read(Objects.requireNonNull(ResourceHolder.class.getResourceAsStream(decodeString(-13139, -17162) + resourceName + resourceIndex + decodeString(-13144, -11763))));
                // The image width becomes atlasSize, and drawChar divides both horizontal and
                // vertical positions by this single value.
                atlasSize = image.getWidth();
                dis = new DataInputStream(new BufferedInputStream(Objects.requireNonNull(ResourceHolder.class.getResourceAsStream(decodeString(-13137, 7812) + resourceName + resourceIndex + decodeString(-13140, 18888)))));
                // The stream starts with four shorts for char 0; the fourth value read here is
                // reused for every later char.
                short height = dis.readShort();
                short ascent = dis.readShort();
                short descent = dis.readShort();
                short descentPadding = dis.readShort();
                ScreenBounds bounds = new ScreenBounds(height, ascent, descent, descentPadding);
                glyphs.put((char) 0, bounds);
                // Each later char reads only three shorts, and the loop index is the char code, so
                // records in the stream follow code order from 1; the loop bound comes from the
                // int table.
                for (int i = 1; i < decodeInt(27971, 3827198883649760173L); i++) {
                    height = dis.readShort();
                    ascent = dis.readShort();
                    descent = dis.readShort();
                    bounds = new ScreenBounds(height, ascent, descent, descentPadding);
                    // With the gate closed, the method returns here, with the glyph map only
                    // partly filled and no texture uploaded.
                    if (!edgeEnabled) {
                        return;
                    }
                    // maxHeight follows bounds.bottom only for chars from 1 upward; the record for
                    // char 0 is not counted.
                    if (bounds.bottom > maxHeight)
                        maxHeight = bounds.bottom;
                    glyphs.put((char) i, bounds);
                }

                boolean isUpsideDown = flipVertical;
                try {
                    //Create the texture
                    int textureID = TextureUploader.allocateTextureId();
                    // The flip flag is inverted whenever the gate is open, so with the gate open a
                    // flipVertical of true uploads unflipped.
                    if (edgeEnabled) isUpsideDown = !isUpsideDown;
                    // The value returned by uploadTexture is stored, not the allocated id, and
                    // bindAtlas binds that stored value.
                    textureId = TextureUploader.uploadTexture(textureID, image, true, isUpsideDown);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (dis != null) {
                    try {
                        dis.close();
                    } catch (Exception ignored) {
                    }
                }
            }
            // The resource branch ends here and never falls through to rasterising, even when
            // loading failed.
            return;
        }

        //Calculate the size of the image
        final double MARGIN = 2;
        double width = -1, height = -1, maxWidth = -1, maxHeight = -1;
        AffineTransform affinetransform = new AffineTransform();
        // Measures with an identity transform and the requested antialias and fractional-metrics
        // flags, so the measured sizes follow those two settings.
        FontRenderContext frc = new FontRenderContext(affinetransform, antialias, fractionalMetrics);
        //Calculate the atlas size
        if (!edgeEnabled || flipVertical) {
            atlasSize = decodeInt(6903, 794590109775387678L);
        }
        if (!edgeEnabled || !flipVertical) {
            boolean measuredAll = true;
            for (final char c : chars) {
                Rectangle2D bounds = font.getStringBounds("" + c, frc);
                width = bounds.getWidth();
                if (!edgeEnabled) {
                    // Stops after the first glyph and sizes from it alone
                    height = maxWidth + width;
                    width = maxWidth;
                    measuredAll = false;
                    break;
                }
                // Widths and heights are tracked separately, so the cell is the widest glyph by
                // the tallest glyph, which may not be the same char.
                if (maxWidth < width)
                    maxWidth = bounds.getWidth();
                height = bounds.getHeight();
                if (maxHeight < height)
                    maxHeight = bounds.getHeight();
            }
            if (measuredAll) {
                width = maxWidth + MARGIN;
                height = maxHeight + MARGIN;
            }
            // The side is the cell count per row times the larger cell side, plus one; for example
            // width 10, height 20 and 100 chars give ceil(100/10)=10 and ceil(200/20)=10, then
            // 10*20=200, and the result is 201.
            atlasSize = (int) Math.ceil(Math.max(
                    Math.ceil(Math.sqrt(width * width * chars.length) / width),
                    Math.ceil(Math.sqrt(height * height * chars.length) / height)) * Math.max(width, height)) + 1;
        }


        // Place each character on the image
        BufferedImage Image = new BufferedImage(atlasSize, atlasSize, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = (Graphics2D) Image.getGraphics();
        g.setFont(font);
        // Alpha 0 makes this fill transparent whatever the colour components are, so only the
        // white glyphs drawn after it show in the texture.
        g.setColor(new Color(decodeInt(1288, 2471590883227354080L), decodeInt(26958, 6246676971779633057L), decodeInt(26958, 6246676971779633057L), 0));
        g.fillRect(0, 0, atlasSize, atlasSize);
        g.setColor(Color.white);
        // With the gate open, each hint follows the flag chosen at construction; these three hints
        // must be set before the drawString calls below to affect them.
        g.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, edgeEnabled ? FontAtlas.this.fractionalMetrics ? RenderingHints.VALUE_FRACTIONALMETRICS_ON : RenderingHints.VALUE_FRACTIONALMETRICS_OFF : this);
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, edgeEnabled ? FontAtlas.this.antialias ? RenderingHints.VALUE_ANTIALIAS_ON : RenderingHints.VALUE_ANTIALIAS_OFF : this);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, edgeEnabled ? FontAtlas.this.antialias ? RenderingHints.VALUE_TEXT_ANTIALIAS_ON : RenderingHints.VALUE_TEXT_ANTIALIAS_OFF : this);

        FontMetrics fontMetrics = g.getFontMetrics();
        // y starts at 1, leaving one empty pixel row at the top; rowHeight holds the tallest glyph
        // in the current row so the next row starts below it.
        int x = 0, y = 1, rowHeight = 0;
        for (final char c : chars) {
            ScreenBounds bounds = new ScreenBounds();
            Rectangle2D rect = fontMetrics.getStringBounds("" + c, g);
            // Cell width is the integer bounds width plus a constant from the int table; drawChar
            // later returns right minus 8 as the advance.
            bounds.right = rect.getBounds().width+decodeInt(31736, 2996952424920726805L);
            bounds.bottom = rect.getBounds().height;
            // With the gate closed, the method returns before the first glyph is placed and before
            // any texture is uploaded.
            if (!edgeEnabled) {
                return;
            }
            // Wraps to a new row when the glyph would reach the right edge; for example with
            // atlasSize 201, x 190 and right 14, 204 >= 201, so x resets to 0 and y moves down by
            // rowHeight.
            if (x + bounds.right >= atlasSize) {
                x = 0;
                y += rowHeight;
                rowHeight = 0;
            }
            bounds.left = x;
            bounds.top = y;
            if (bounds.bottom > this.maxHeight)
                this.maxHeight = bounds.bottom;
            if (bounds.bottom > rowHeight)
                rowHeight = bounds.bottom;
            // Each glyph is drawn two pixels right of its cell's left edge with its baseline at y
            // plus the font ascent, so its top sits near bounds.top.
            g.drawString("" + c, x + 2, y + fontMetrics.getAscent());
            x += bounds.right;

            // A char that appears twice in the input overwrites its earlier entry, but both copies
            // still take space in the atlas.
            FontAtlas.this.glyphs.put(c, bounds);
        }
        boolean isUpsideDown = flipVertical;
        try {
            //Create the texture
            int textureID = TextureUploader.allocateTextureId();
            // Same flip rule as the resource branch: the flag is inverted whenever the gate is
            // open.
            if (edgeEnabled) isUpsideDown = !isUpsideDown;
            textureId = TextureUploader.uploadTexture(textureID, Image, true, isUpsideDown);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the atlas texture
     */
    public void bindAtlas(Object[] args) {
        // textureId defaults to 0 before buildAtlas stores an uploaded texture, so calling this
        // earlier binds texture 0.
        GlStateHelper.bindTexture(textureId);
    }

    public void unbindAtlas(Object[] args) {
        // Binding 0 leaves no texture bound, so later drawing does not sample this atlas.
        GlStateHelper.bindTexture(0);
    }

    /**
     * Draws a char
     *
     * @param args the char code, the x coord and the y coord
     * @return the advance of the drawn char
     */
    public float drawChar(Object[] args) {
        // args must hold an Integer char code and two Float coordinates; any other boxed type
        // throws ClassCastException.
        int c = (int) args[0];
        float x = (float) args[1];
        float y = (float) args[2];

        boolean edgeEnabled = RenderGate.isOpen();

        ScreenBounds glyphData = glyphs.get((char) c);
        // With the gate open, an unknown char falls back to the glyph whose code comes from the
        // int table, and an exception carrying the char and a decoded message is thrown only if
        // that glyph is missing too.
        if (edgeEnabled && glyphData == null) glyphData = glyphs.get((char) decodeInt(31721, 7320915106225077506L));
        if (edgeEnabled && glyphData == null)
            throw new IllegalArgumentException("" + (char) c + decodeString(-13138, 11275));

        // Texture coordinates are pixel positions divided by atlasSize; for example left 100 and
        // right 20 in a 200-pixel atlas give u from 0.5 to 0.6.
        float pX = (float) glyphData.left / atlasSize;
        float pY = (float) glyphData.top / atlasSize;
        float wX = (float) glyphData.right / atlasSize;
        float wY = (float) glyphData.bottom / atlasSize;
        float rW = glyphData.right;
        float rH = glyphData.bottom;
        // Two triangles cover the cell, first top-right, top-left, bottom-left, then bottom-left,
        // bottom-right, top-right; the quad is the cell size in pixels, and whatever texture is
        // bound gets sampled, so bindAtlas should come first.
        GL11.glBegin(GL11.GL_TRIANGLES);
        GL11.glTexCoord2f(pX + wX, pY);
        GL11.glVertex2f(x + rW, y);
        GL11.glTexCoord2f(pX, pY);
        GL11.glVertex2f(x, y);
        GL11.glTexCoord2f(pX, pY + wY);
        GL11.glVertex2f(x, y + rH);
        GL11.glTexCoord2f(pX, pY + wY);
        GL11.glVertex2f(x, y + rH);
        GL11.glTexCoord2f(pX + wX, pY + wY);
        GL11.glVertex2f(x + rW, y + rH);
        GL11.glTexCoord2f(pX + wX, pY);
        GL11.glVertex2f(x + rW, y);
        GL11.glEnd();
        // The advance is the cell width less 8, so a cell 20 pixels wide moves the caller's pen 12
        // pixels.
        float result = glyphData.right - 8.0f;
        // When ArrayUtil2.getCurrentScreen returns null, the shared gate is set to the opposite of
        // the value read at the start of this call, which changes how the next build, draw or
        // width lookup behaves.
        if (ArrayUtil2.getCurrentScreen() == null) {
            RenderGate.setOpen(!edgeEnabled);
        }
        return result;
    }

    /**
     * Gets the width of a single char
     *
     * @param args the char code
     * @return the width
     */
    public float getCharWidth(Object[] args) {
        int c = (int) args[0];
        boolean edgeEnabled = RenderGate.isOpen();
        // With the gate open, a missing char falls back to the glyph whose code comes from the int
        // table; with it closed, the lookup for the char itself is used directly.
        return !edgeEnabled || glyphs.get((char) c) != null ? glyphs.get((char) c).right : glyphs.get((char) decodeInt(12986, 2212572261074859094L)).right;
    }

    /**
     * Holds -1 until buildAtlas records a glyph height.
     */
    public int getMaxHeight(Object[] args) {
        return maxHeight;
    }

    public boolean isAntialias(Object[] args) {
        return antialias;
    }

    public boolean isFractionalMetrics(Object[] args) {
        return fractionalMetrics;
    }

    /**
     * Returns its argument unchanged, with no wrapping.
     */
    private static Exception wrapException(Exception parent) {
        return parent;
    }

    /**
     * The slot is the first argument XORed with a constant and masked to 16 bits, and the second
     * argument seeds two alternating key bytes; because the result is cached by slot, later calls
     * with the same first argument return the cached text whatever the second argument is.
     */
    private static String decodeString(final int XORKeyHigh, final int XORKeyLow) {
        // Index into the string table
        int index = (XORKeyHigh ^ 0xffffccac) & 0xFFFF;

        if (decodedStrings[index] == null) {
            char[] charData = encodedStrings[index].toCharArray();
            // First character selects the key component
            int keyIV;
            // Only the low 8 bits of the first encoded char select keyIV from this fixed 256-entry
            // table, and every value from 0 to 255 has a case or reaches the default.
            switch (charData[0] & 0xFF) {
                case 0: keyIV = 244; break;
                case 1: keyIV = 242; break;
                case 2: keyIV = 237; break;
                case 3: keyIV = 118; break;
                case 4: keyIV = 144; break;
                case 5: keyIV = 105; break;
                case 6: keyIV = 0; break;
                case 7: keyIV = 234; break;
                case 8: keyIV = 177; break;
                case 9: keyIV = 136; break;
                case 10: keyIV = 54; break;
                case 11: keyIV = 182; break;
                case 12: keyIV = 219; break;
                case 13: keyIV = 225; break;
                case 14: keyIV = 90; break;
                case 15: keyIV = 163; break;
                case 16: keyIV = 253; break;
                case 17: keyIV = 89; break;
                case 18: keyIV = 93; break;
                case 19: keyIV = 18; break;
                case 20: keyIV = 211; break;
                case 21: keyIV = 200; break;
                case 22: keyIV = 192; break;
                case 23: keyIV = 5; break;
                case 24: keyIV = 78; break;
                case 25: keyIV = 112; break;
                case 26: keyIV = 110; break;
                case 27: keyIV = 111; break;
                case 28: keyIV = 96; break;
                case 29: keyIV = 101; break;
                case 30: keyIV = 202; break;
                case 31: keyIV = 141; break;
                case 32: keyIV = 143; break;
                case 33: keyIV = 80; break;
                case 34: keyIV = 208; break;
                case 35: keyIV = 139; break;
                case 36: keyIV = 168; break;
                case 37: keyIV = 37; break;
                case 38: keyIV = 134; break;
                case 39: keyIV = 190; break;
                case 40: keyIV = 174; break;
                case 41: keyIV = 231; break;
                case 42: keyIV = 73; break;
                case 43: keyIV = 28; break;
                case 44: keyIV = 254; break;
                case 45: keyIV = 193; break;
                case 46: keyIV = 106; break;
                case 47: keyIV = 132; break;
                case 48: keyIV = 24; break;
                case 49: keyIV = 248; break;
                case 50: keyIV = 51; break;
                case 51: keyIV = 176; break;
                case 52: keyIV = 120; break;
                case 53: keyIV = 195; break;
                case 54: keyIV = 240; break;
                case 55: keyIV = 135; break;
                case 56: keyIV = 156; break;
                case 57: keyIV = 127; break;
                case 58: keyIV = 41; break;
                case 59: keyIV = 13; break;
                case 60: keyIV = 42; break;
                case 61: keyIV = 150; break;
                case 62: keyIV = 33; break;
                case 63: keyIV = 154; break;
                case 64: keyIV = 17; break;
                case 65: keyIV = 159; break;
                case 66: keyIV = 116; break;
                case 67: keyIV = 138; break;
                case 68: keyIV = 98; break;
                case 69: keyIV = 222; break;
                case 70: keyIV = 184; break;
                case 71: keyIV = 109; break;
                case 72: keyIV = 171; break;
                case 73: keyIV = 169; break;
                case 74: keyIV = 230; break;
                case 75: keyIV = 38; break;
                case 76: keyIV = 99; break;
                case 77: keyIV = 243; break;
                case 78: keyIV = 165; break;
                case 79: keyIV = 57; break;
                case 80: keyIV = 255; break;
                case 81: keyIV = 59; break;
                case 82: keyIV = 121; break;
                case 83: keyIV = 46; break;
                case 84: keyIV = 69; break;
                case 85: keyIV = 142; break;
                case 86: keyIV = 239; break;
                case 87: keyIV = 39; break;
                case 88: keyIV = 124; break;
                case 89: keyIV = 8; break;
                case 90: keyIV = 207; break;
                case 91: keyIV = 185; break;
                case 92: keyIV = 36; break;
                case 93: keyIV = 197; break;
                case 94: keyIV = 115; break;
                case 95: keyIV = 183; break;
                case 96: keyIV = 71; break;
                case 97: keyIV = 191; break;
                case 98: keyIV = 55; break;
                case 99: keyIV = 84; break;
                case 100: keyIV = 151; break;
                case 101: keyIV = 95; break;
                case 102: keyIV = 252; break;
                case 103: keyIV = 161; break;
                case 104: keyIV = 30; break;
                case 105: keyIV = 60; break;
                case 106: keyIV = 172; break;
                case 107: keyIV = 47; break;
                case 108: keyIV = 164; break;
                case 109: keyIV = 56; break;
                case 110: keyIV = 68; break;
                case 111: keyIV = 249; break;
                case 112: keyIV = 228; break;
                case 113: keyIV = 198; break;
                case 114: keyIV = 160; break;
                case 115: keyIV = 179; break;
                case 116: keyIV = 63; break;
                case 117: keyIV = 66; break;
                case 118: keyIV = 238; break;
                case 119: keyIV = 62; break;
                case 120: keyIV = 173; break;
                case 121: keyIV = 210; break;
                case 122: keyIV = 236; break;
                case 123: keyIV = 218; break;
                case 124: keyIV = 104; break;
                case 125: keyIV = 85; break;
                case 126: keyIV = 157; break;
                case 127: keyIV = 75; break;
                case 128: keyIV = 45; break;
                case 129: keyIV = 108; break;
                case 130: keyIV = 146; break;
                case 131: keyIV = 15; break;
                case 132: keyIV = 22; break;
                case 133: keyIV = 178; break;
                case 134: keyIV = 34; break;
                case 135: keyIV = 155; break;
                case 136: keyIV = 83; break;
                case 137: keyIV = 170; break;
                case 138: keyIV = 147; break;
                case 139: keyIV = 180; break;
                case 140: keyIV = 206; break;
                case 141: keyIV = 7; break;
                case 142: keyIV = 20; break;
                case 143: keyIV = 212; break;
                case 144: keyIV = 29; break;
                case 145: keyIV = 25; break;
                case 146: keyIV = 201; break;
                case 147: keyIV = 215; break;
                case 148: keyIV = 86; break;
                case 149: keyIV = 70; break;
                case 150: keyIV = 16; break;
                case 151: keyIV = 64; break;
                case 152: keyIV = 92; break;
                case 153: keyIV = 2; break;
                case 154: keyIV = 35; break;
                case 155: keyIV = 158; break;
                case 156: keyIV = 209; break;
                case 157: keyIV = 162; break;
                case 158: keyIV = 186; break;
                case 159: keyIV = 214; break;
                case 160: keyIV = 26; break;
                case 161: keyIV = 4; break;
                case 162: keyIV = 21; break;
                case 163: keyIV = 114; break;
                case 164: keyIV = 10; break;
                case 165: keyIV = 148; break;
                case 166: keyIV = 76; break;
                case 167: keyIV = 189; break;
                case 168: keyIV = 79; break;
                case 169: keyIV = 251; break;
                case 170: keyIV = 119; break;
                case 171: keyIV = 241; break;
                case 172: keyIV = 167; break;
                case 173: keyIV = 153; break;
                case 174: keyIV = 224; break;
                case 175: keyIV = 232; break;
                case 176: keyIV = 87; break;
                case 177: keyIV = 194; break;
                case 178: keyIV = 175; break;
                case 179: keyIV = 247; break;
                case 180: keyIV = 44; break;
                case 181: keyIV = 213; break;
                case 182: keyIV = 48; break;
                case 183: keyIV = 53; break;
                case 184: keyIV = 223; break;
                case 185: keyIV = 100; break;
                case 186: keyIV = 67; break;
                case 187: keyIV = 181; break;
                case 188: keyIV = 229; break;
                case 189: keyIV = 31; break;
                case 190: keyIV = 88; break;
                case 191: keyIV = 137; break;
                case 192: keyIV = 188; break;
                case 193: keyIV = 187; break;
                case 194: keyIV = 81; break;
                case 195: keyIV = 235; break;
                case 196: keyIV = 245; break;
                case 197: keyIV = 129; break;
                case 198: keyIV = 145; break;
                case 199: keyIV = 204; break;
                case 200: keyIV = 49; break;
                case 201: keyIV = 203; break;
                case 202: keyIV = 125; break;
                case 203: keyIV = 6; break;
                case 204: keyIV = 50; break;
                case 205: keyIV = 14; break;
                case 206: keyIV = 61; break;
                case 207: keyIV = 133; break;
                case 208: keyIV = 233; break;
                case 209: keyIV = 250; break;
                case 210: keyIV = 196; break;
                case 211: keyIV = 94; break;
                case 212: keyIV = 52; break;
                case 213: keyIV = 103; break;
                case 214: keyIV = 128; break;
                case 215: keyIV = 77; break;
                case 216: keyIV = 226; break;
                case 217: keyIV = 12; break;
                case 218: keyIV = 19; break;
                case 219: keyIV = 40; break;
                case 220: keyIV = 166; break;
                case 221: keyIV = 3; break;
                case 222: keyIV = 9; break;
                case 223: keyIV = 149; break;
                case 224: keyIV = 227; break;
                case 225: keyIV = 131; break;
                case 226: keyIV = 140; break;
                case 227: keyIV = 221; break;
                case 228: keyIV = 23; break;
                case 229: keyIV = 199; break;
                case 230: keyIV = 216; break;
                case 231: keyIV = 113; break;
                case 232: keyIV = 152; break;
                case 233: keyIV = 82; break;
                case 234: keyIV = 130; break;
                case 235: keyIV = 27; break;
                case 236: keyIV = 122; break;
                case 237: keyIV = 65; break;
                case 238: keyIV = 97; break;
                case 239: keyIV = 217; break;
                case 240: keyIV = 74; break;
                case 241: keyIV = 102; break;
                case 242: keyIV = 246; break;
                case 243: keyIV = 126; break;
                case 244: keyIV = 11; break;
                case 245: keyIV = 123; break;
                case 246: keyIV = 32; break;
                case 247: keyIV = 117; break;
                case 248: keyIV = 107; break;
                case 249: keyIV = 58; break;
                case 250: keyIV = 91; break;
                case 251: keyIV = 220; break;
                case 252: keyIV = 1; break;
                case 253: keyIV = 43; break;
                case 254: keyIV = 72; break;
                default: keyIV = 205; break;
            }

            // Each key byte is a byte of XORKeyLow minus keyIV, wrapped into 0 to 255; for example
            // a low byte of 10 with keyIV 20 gives 10 - 20 + 256 = 246.
            int keyChar0 = (XORKeyLow & 0xFF) - keyIV;
            if (keyChar0 < 0) keyChar0 += 256;

            int keyChar1 = ((XORKeyLow & 0xFFFF) >>> 8) - keyIV;
            if (keyChar1 < 0) keyChar1 += 256;

            // Even positions use keyChar0 and odd positions use keyChar1; after each char is
            // unmasked, its key becomes that char XORed with the old key rotated right by 3 within
            // 8 bits, so each key depends on every earlier char of the same parity.
            for (int j = 0; j < charData.length; j++) {
                if (j % 2 == 0) {
                    charData[j] ^= keyChar0;
                    keyChar0 = (charData[j] ^ ((keyChar0 >>> 3) | (keyChar0 << 5))) & 0xFF;
                } else {
                    charData[j] ^= keyChar1;
                    keyChar1 = (charData[j] ^ ((keyChar1 >>> 3) | (keyChar1 << 5))) & 0xFF;
                }
            }

            // Interned, so equal decoded strings share one instance, and the result is kept for
            // every later call on this slot.
            decodedStrings[index] = new String(charData).intern();
        }

        return decodedStrings[index];
    }

    /**
     * The slot is k1 XOR the low 15 bits of k2 XOR a constant; the value is the table entry XORed
     * with k2 and cut to int, then cached, so the first caller of a slot fixes its value for all
     * later callers.
     */
    private static int decodeInt(final int k1, final long k2) {
        int i = k1 ^ (int) (k2 & 0x7FFF) ^ 0x46ed;
        if (decodedInts[i] == null) {
            decodedInts[i] = (int) (encodedLongs[i] ^ k2);
        }

        return decodedInts[i];
    }

    /**
     * The unchecked cast to T is erased, so the original Throwable, checked or not, propagates
     * unwrapped; the RuntimeException return type only lets callers write throw rethrow(t) to
     * satisfy the compiler.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
