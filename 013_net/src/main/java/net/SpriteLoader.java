/*
 * Loads animated sprite definitions from every pack that d4.M() returns and keeps them in one
 * static array that each update() call advances. reload() passes the packs to collectSprites,
 * which asks loadFromPack for each pack's sprites; loadFromPack lists properties files and passes
 * each one to parseSprite, which resolves the texture and preview paths, reads texture pixels
 * through loadPixelsWithFallback and loadPixels, and checks the preview region before building a
 * Sprite. The sprites, activeCount and lastScale fields are shared by reload, update and the two
 * count getters. Message texts and numeric constants come from decodeString and decodeInt, which
 * read tables that the static initializer fills before any other method here can run.
 */
package net;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Properties;

import javax.imageio.ImageIO;

import net.minecraft.EN;
import net.minecraft.client.TJ;
import net.minecraft.client.zL;
import net.minecraft.d4;

/**
 * Holds only static state, so all callers share one sprite list and one pair of counters; none of
 * the methods are synchronized.
 */
public class SpriteLoader {
	/**
	 * Null before the first reload and after reset; otherwise holds the sprites of all packs
	 * joined in pack order, possibly with no elements.
	 */
	private static Sprite[] sprites;
    /**
     * Holds the number of sprites whose isActive() was true at the last update where d4.N().j_.L
     * changed; reload sets it to 0, and so does update when no sprites are loaded or d4.Y() is
     * false.
     */
    private static int activeCount;
    /**
     * Last value of d4.N().j_.L that update stored; it starts at 0, so if that value is 0 when
     * update first runs, activeCount is not refreshed by that call.
     */
    private static int lastScale;

    /**
     * Drops the sprite array but leaves activeCount and lastScale as they are; until the next
     * reload, getSpriteCount returns 0 and update only sets activeCount to 0.
     */
    public static void reset() {
        sprites = null;
    }

    public static void reload() {
        // Clearing first means that if collectSprites throws, sprites stays null rather than
        // keeping the previous list.
        sprites = null;
        activeCount = 0;
        sprites = collectSprites(d4.M());
        // Advances every new sprite by one step right away; activeCount, just set to 0, is
        // refilled by this call only if d4.N().j_.L differs from lastScale.
        update();
    }

    // 001's callers' name for update().
    public static void tickSprites() {
        update();
    }

    /**
     * Runs only when sprites are loaded and d4.Y() is true; each such call steps every sprite
     * once, counts the active ones and may refresh Lightmap.
     */
    public static void update() {
        if (sprites != null && d4.Y()) {
            int count = 0;
            // Every sprite gets update() before its isActive() is checked, so inactive sprites
            // still advance.
            for (int i = 0; i < sprites.length; ++i) {
                Sprite sprite = sprites[i];
                sprite.update();
                if (!sprite.isActive()) continue;
                ++count;
            }
            // Read on every call and compared with the stored value; only a change stores a new
            // count.
            int scale = d4.N().j_.L;
            // Example: lastScale 2 and a new value 3 store the count and 3; the next call with 3
            // stores nothing and only runs the Lightmap step.
            if (scale != lastScale) {
                activeCount = count;
                lastScale = scale;
                // Both branches run Lightmap.update when Lightmap is enabled, so it runs once per
                // call whether or not the value changed.
                if (Lightmap.isEnabled()) {
                	Lightmap.update();
                }
            } else if (Lightmap.isEnabled()) {
            	Lightmap.update();
            }
            // Returning here keeps the zeroing below for the case with no sprites or with d4.Y()
            // false.
            return;
        }
        // Reached when sprites is null or d4.Y() returns false.
        activeCount = 0;
    }

    /**
     * Expects a non-null array; packs are visited in array order, so sprites of earlier packs come
     * first, and an empty array gives an empty result rather than null.
     */
    private static Sprite[] collectSprites(zL[] packs) {
        ArrayList<Sprite> list = new ArrayList<Sprite>();
        for (int i = 0; i < packs.length; ++i) {
            zL pack = packs[i];
            // This local shadows the static field of the same name; the field is not touched here.
            Sprite[] sprites = loadFromPack(pack);
            // Null means the pack listed no files; such packs add nothing.
            if (sprites == null) continue;
            list.addAll(Arrays.asList(sprites));
        }
        return list.toArray(new Sprite[list.size()]);
    }

    /**
     * Returns null when the listing finds no files, and otherwise an array that is empty when
     * every listed file is rejected.
     */
    private static Sprite[] loadFromPack(zL pack) {
        // The two decoded strings and null are passed to ResourceUtils.collectFiles, and each
        // returned entry is used below as a resource name.
        String[] allocations = ResourceUtils.collectFiles(pack, SpriteLoader.decodeString(-28633, -7455), SpriteLoader.decodeString(-28634, 26731), null);
        // A length can't be negative, so this is true only for an empty listing.
        if (allocations.length <= 0) {
            return null;
        }
        ArrayList<Sprite> list = new ArrayList<Sprite>();
        for (int j = 0; j < allocations.length; ++j) {
            String name = allocations[j];
            // Passes a decoded message followed by the file name to d4.X before each file is read.
            d4.X(SpriteLoader.decodeString(-28632, -25201) + name);
            try {
                // The same location opens the properties file here and gives parseSprite the base
                // path for relative entries.
                EN loc = new EN(name);
                Properties props = new OrderedProperties();
                // Try-with-resources closes the stream even when load throws, and that IOException
                // reaches the catch blocks below.
                try (InputStream is = pack.E(loc)) {
                    props.load(is);
                }
                // A null result means parseSprite rejected the file and has already reported why
                // through d4.P.
                Sprite sprite = parseSprite(props, loc);
                if (sprite == null) continue;
                // Rebuilt from the texture path the sprite holds, so the owning pack can be looked
                // up through d4.l.
                final EN textureLocation = new EN(sprite.getResourcePath());
                // only keep sprites whose resource comes from the same pack
                if (d4.l(textureLocation) != pack) {
                    // The test above compares references with !=, so the texture's pack must be
                    // the very pack object being scanned; a sprite that fails it is reported
                    // through d4.X and dropped.
                    d4.X(SpriteLoader.decodeString(-28629, -8451) + name + SpriteLoader.decodeString(-28627, 18735));
                    continue;
                }
                list.add(sprite);
            }
            catch (FileNotFoundException e) {
                d4.P(SpriteLoader.decodeString(-28639, -23221) + e.getMessage());
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }
        return list.toArray(new Sprite[list.size()]);
    }

    /**
     * Returns null at the first failed check, each reported through d4.P: both file keys present,
     * position and size in range, texture pixels found, a whole number of frames, preview found
     * and decoded, region inside the preview.
     */
    private static Sprite parseSprite(final Properties props, final EN loc) {
        final String fileTexture = props.getProperty(SpriteLoader.decodeString(-28635, 3510));
        final String filePreview = props.getProperty(SpriteLoader.decodeString(-28626, 28140));
        // Each of the four geometry values gets -1 as the second argument of d4.m, and -1 lies
        // outside the range the check below accepts.
        final int x = d4.m(props.getProperty(""), -1);
        final int y = d4.m(props.getProperty(""), -1);
        final int width = d4.m(props.getProperty(""), -1);
        final int height = d4.m(props.getProperty(""), -1);
        // The null check comes before trim so that absent keys are reported instead of throwing.
        if (fileTexture == null || filePreview == null) {
            d4.P(SpriteLoader.decodeString(-28625, -603));
            return null;
        }
        // x and y may be 0, but width and height must be at least 1, which also keeps the
        // frame-count division below from dividing by zero.
        if (x < 0 || y < 0 || width <= 0 || height <= 0) {
            d4.P(SpriteLoader.decodeString(-28630, 2447));
            return null;
        }
        // Surrounding whitespace in property values is removed before the paths are resolved.
        final String texture = fileTexture.trim();
        final String preview = filePreview.trim();
        // The base path comes from the properties file's own location, so relative texture and
        // preview entries resolve beside it.
        final String prefix = StringUtils2.getBasePath(loc.M());
        final String texturePath = StringUtils2.resolvePath(texture, prefix);
        final String previewPath = StringUtils2.resolvePath(preview, prefix);
        // Passing width scales the texture to the sprite width, with the height following the
        // texture's aspect ratio.
        byte[] pixels = loadPixelsWithFallback(texturePath, width);
        if (pixels == null) {
            d4.P(SpriteLoader.decodeString(-28628, 5320) + previewPath);
            return null;
        }
        // loadPixels stores four bytes per pixel, so a quarter of the array length is the pixel
        // count.
        final int totalPixels = pixels.length / 4;
        // the texture must hold a whole number of width x height frames
        final int scaledPixels = totalPixels / (width * height) * width * height;
        if (totalPixels != scaledPixels) {
            // The float division reports the fractional frame count, 3.75 for the 16x60 case.
            d4.P(SpriteLoader.decodeString(-28636, -17951) + texturePath + SpriteLoader.decodeString(-28637, -2953) + (float) totalPixels / (width * height));
            return null;
        }
        final EN previewImageLocation = new EN(previewPath);
        try {
            // A null stream from d4.g means the preview was not found and is handled here rather
            // than thrown.
            InputStream previewStream = d4.g(previewImageLocation);
            if (previewStream == null) {
                d4.P(SpriteLoader.decodeString(-28638, 27715) + previewPath);
                return null;
            }
            // readImage closes the stream whether or not it could decode the image.
            BufferedImage previewImg = readImage(previewStream);
            if (previewImg == null) {
                d4.P(SpriteLoader.decodeString(-28620, 20228) + previewPath);
                return null;
            }
            // The region must fit inside the preview: with width 16 on a 32-pixel-wide preview, x
            // = 8 reaches 24 and passes, while x = 20 reaches 36 and fails.
            if (x + width > previewImg.getWidth() || y + height > previewImg.getHeight()) {
                d4.P(SpriteLoader.decodeString(-28631, 8626) + previewPath);
                return null;
            }
            // The sprite gets the resolved texture path, its RGBA bytes, the preview path and
            // location, the region and the full property set.
            return new Sprite(texturePath, pixels, previewPath, previewImageLocation, x, y, width, height, props);
        }
        catch (IOException e) {
            d4.P(SpriteLoader.decodeString(-28620, 20228) + previewPath);
            return null;
        }
    }

    /**
     * Tries the resolved path first and only on a null result tries it again behind a decoded
     * prefix; returns null if both attempts fail.
     */
    private static byte[] loadPixelsWithFallback(final String s, final int width) {
        byte[] pixels = loadPixels(s, width);
        if (pixels == null) {
            pixels = loadPixels(SpriteLoader.decodeString(-28640, -1560) + s, width);
        }
        return pixels;
    }

    /**
     * Returns one R, G, B, A byte group per pixel in row-major order from the top-left, or null
     * when the resource is missing or can't be decoded; the settings object is fetched once per
     * call.
     */
    private static byte[] loadPixels(final String s, final int width) {
        final TJ gameSettings = d4.ra();
        try {
            final EN loc = new EN(s);
            final InputStream inputstream = d4.g(loc);
            // d4.g returning null means the resource was not found, which is reported as a plain
            // null result.
            if (inputstream == null) {
                return null;
            }
            BufferedImage image = readImage(inputstream);
            inputstream.close();
            // ImageIO yields null when no installed reader recognises the data.
            if (image == null) {
                return null;
            }
            // A width of 0 or less turns scaling off. Example: a 32x64 image with width 16 has
            // ratio 2.0 and becomes 16x32; the int cast truncates, so 10x15 scaled to width 4
            // gives height 6.
            if (width > 0 && image.getWidth() != width) {
                final double h = (double) image.getHeight() / image.getWidth();
                image = scaleImage(image, width, (int)(width * h));
            }
            final int w = image.getWidth();
            final int h2 = image.getHeight();
            // One int per pixel for getRGB, then four bytes per pixel for the result.
            final int[] rgbs = new int[w * h2];
            final byte[] relp = new byte[rgbs.length * 4];
            // getRGB returns packed ARGB ints in the default sRGB model whatever the source image
            // type; w is the scan-line stride, so rows are stored back to back.
            image.getRGB(0, 0, w, h2, rgbs, 0, w);
            int i = 0;
            while (i < rgbs.length) {
                // Each channel is split off with a shift and a mask from decodeInt; red, green and
                // blue share one mask, and blue needs no shift.
                int alpha = rgbs[i] >> decodeInt(26030, 1371903932778863778L) & SpriteLoader.decodeInt(32179, 8881790820835509428L);
                int influenceRed  = rgbs[i] >> decodeInt(16617, 5404016314762131951L) & decodeInt(12870, 6116216871869451086L);
                int influenceGreen = rgbs[i] >> decodeInt(22443, 2426066645748018848L) & decodeInt(12870, 6116216871869451086L);
                int influenceBlue = rgbs[i] & decodeInt(12870, 6116216871869451086L);
                // colour remap when the settings flag is set
                if (gameSettings != null && gameSettings.bd) {
                    // All weights and divisors come from decodeInt, and integer division
                    // truncates; red mixes all three input channels, while green and blue each mix
                    // two.
                    final int mixedRed = (influenceRed * decodeInt(25164, 635539293527366478L) + influenceGreen * decodeInt(11046, 3819468588447306274L) + influenceBlue * decodeInt(15947, 5719885338374997832L)) / decodeInt(8325, 1928434254690097540L);
                    final int mixedGreen = (influenceRed * decodeInt(28798, 3702477301906950523L) + influenceGreen * decodeInt(19913, 303404580490998979L)) / decodeInt(18576, 5019686757176963481L);
                    final int mixedBlue = (influenceRed * decodeInt(28798, 3702477301906950523L) + influenceBlue * decodeInt(10578, 5454203833548148818L)) / decodeInt(18576, 5019686757176963481L);
                    // The new values are assigned only after all three mixes are computed, so each
                    // mix reads the original channels.
                    influenceRed = mixedRed;
                    influenceGreen = mixedGreen;
                    influenceBlue = mixedBlue;
                }
                // The byte casts keep the low 8 bits, so a channel value above 255 wraps, 256
                // becoming 0.
                relp[i * 4 + 0] = (byte)influenceRed;
                relp[i * 4 + 1] = (byte)influenceGreen;
                relp[i * 4 + 2] = (byte)influenceBlue;
                relp[i * 4 + 3] = (byte)alpha;
                ++i;
            }
            return relp;
        }
        catch (FileNotFoundException fe) {
            return null;
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Closes the stream after a normal read whether or not an image was decoded; if ImageIO.read
     * throws, the stream is left to the caller.
     */
    private static BufferedImage readImage(final InputStream is) throws IOException {
        BufferedImage bufferedimage = ImageIO.read(is);
        is.close();
        return bufferedimage;
    }

    /**
     * Type 2 is BufferedImage.TYPE_INT_ARGB, so transparency survives the bilinear stretch of the
     * whole source image onto the new size.
     */
    private static BufferedImage scaleImage(final BufferedImage img, final int newWidth, final int newHeight) {
        BufferedImage newImg = new BufferedImage(newWidth, newHeight, 2);
        Graphics2D g2d = newImg.createGraphics();
        g2d.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g2d.drawImage(img, 0, 0, newWidth, newHeight, null);
        return newImg;
    }

    /**
     * Counts loaded sprites, active or not; 0 while nothing is loaded.
     */
    public static int getSpriteCount() {
        return (sprites != null) ? sprites.length : 0;
    }

    /**
     * Returns the value update last stored, which can lag behind the sprite list until d4.N().j_.L
     * changes.
     */
    public static int getActiveCount() {
        return activeCount;
    }

    /**
     * Filled once by decodeStringTable; decodeString reads it by slot and keeps results in
     * stringCache, a parallel array of the same length.
     */
    private static final String[] strings;
    private static final String[] stringCache;
    /**
     * Filled once by decodeLongTable; decodeInt reads it by slot and keeps boxed results in
     * intCache, which has the same length.
     */
    private static final long[]  longKeys;
    private static final Integer[] intCache;

    static {
        // Static initialisation runs once before the first use of any static member, so both
        // tables exist before decodeString or decodeInt can be called.
        try {
            strings = decodeStringTable();
            stringCache = new String[17];
            longKeys = decodeLongTable();
            intCache = new Integer[13];
            sprites = null;
            activeCount = 0;
            lastScale = 0;
        } catch (final Throwable t) {
            // rethrow throws t itself, so the original failure leaves the initializer unchanged
            // instead of being wrapped here.
            throw rethrow(t);
        }
    }

    // Reads the two encrypted string blocks; each chunk is prefixed by its length.
    private static String[] decodeStringTable() {
        // Holds one entry per chunk across both blocks; more than 17 chunks would overrun it.
        final String[] result = new String[17];
        int index = 0;
        String base = "";
        int baseLen = base.length();
        // Length of the first chunk of the first block; every later length is the char that
        // follows the chunk before it.
        char chunkSize = '?';
        // Starting at -1 lets the ++pos below land on index 0 for the first chunk; for later
        // chunks ++pos steps over the length char.
        int pos = -1;
        int key = 3;
        boolean secondPart = false;

        while (true) {
            ++pos;
            // pos now points at the chunk start; after this chunk, pos += chunkSize lands on the
            // next length char, or on the end of the block.
            final String chunk = base.substring(pos, pos + chunkSize);
            // Each block decrypts with its own key, 3 for the first and 125 for the second.
            result[index++] = decryptChunk(chunk, key);
            if ((pos += chunkSize) < baseLen) {
                chunkSize = base.charAt(pos);
                continue;
            }
            // The end of the second block ends the loop; the end of the first switches to the
            // second.
            if (secondPart) {
                return result;
            }
            // The second block restarts the same walk with its own first length, its own key and
            // pos back at -1.
            base = "";
            baseLen = base.length();
            chunkSize = '\t';
            pos = -1;
            key = 125;
            secondPart = true;
        }
    }

    /**
     * XORs each char with key ^ mask, where mask repeats with period 7 by position; example:
     * position 8 gives 8 % 7 = 1, mask 49, and with key 3 the char is XORed with 50. The body runs
     * once before the length test, so the chunk must be non-empty.
     */
    private static String decryptChunk(final String chunk, final int key) {
        final char[] chars = chunk.toCharArray();
        int pos = 0;
        do {
            int mask;
            switch (pos % 7) {
                case 0:
                    mask = 124;
                    break;
                case 1:
                    mask = 49;
                    break;
                case 2:
                    mask = 2;
                    break;
                case 3:
                    mask = 88;
                    break;
                case 4:
                    mask = 78;
                    break;
                case 5:
                    mask = 68;
                    break;
                default:
                    mask = 45;
            }
            chars[pos] = (char) (chars[pos] ^ (key ^ mask));
            ++pos;
        } while (pos < chars.length);
        // Interning gives equal decoded strings one shared instance.
        return new String(chars).intern();
    }

    // Reads the two encrypted blocks of 8-byte big-endian values.
    private static long[] decodeLongTable() throws UnsupportedEncodingException {
        // XORed into every value after assembly, in both blocks.
        final long key = 5310990903066947727L;
        final long[] result = new long[13];
        int index = 0;
        String base = "";
        int baseLen = base.length();
        int pos = 0;
        boolean secondPart = false;

        while (true) {
            // Each value takes the next 8 chars of the block, turned into bytes with the named
            // charset.
            final byte[] bytes = base.substring(pos, pos + 8).getBytes("");
            pos += 8;
            // Masking each byte with 0xFF stops sign extension, so a byte of -1 adds only 0xFF in
            // its own position; bytes 0,0,0,0,0,0,1,2 assemble to 258 before the XOR.
            result[index++] = ((bytes[0] & 0xFFL) << 56
                    | (bytes[1] & 0xFFL) << 48
                    | (bytes[2] & 0xFFL) << 40
                    | (bytes[3] & 0xFFL) << 32
                    | (bytes[4] & 0xFFL) << 24
                    | (bytes[5] & 0xFFL) << 16
                    | (bytes[6] & 0xFFL) << 8
                    | (bytes[7] & 0xFFL)) ^ key;

            // pos moves in steps of 8, so the block length should be a multiple of 8 for every
            // substring to stay in range.
            if (pos >= baseLen) {
                if (secondPart) {
                    return result;
                }
                base = "";
                baseLen = base.length();
                pos = 0;
                secondPart = true;
            }
        }
    }

    /**
     * Decodes the table entry for id on the first request and caches it, so the seed only matters
     * on that first call and later calls return the cached string.
     */
    private static String decodeString(final int id, final int seed) {
        // Picks a table slot from the low 16 bits; example: id -28633 is 0xFFFF9027, and XOR with
        // 0xFFFF9024 gives slot 3.
        final int quickKey = (id ^ 0xFFFF9024) & 0xFFFF;
        if (SpriteLoader.stringCache[quickKey] == null) {
            final char[] chars = SpriteLoader.strings[quickKey].toCharArray();
            int pw;
            // The low byte of the stored first char selects one value from a 256-entry table:
            // cases 0 to 254 are listed and default covers 255.
            switch (chars[0] & 0xFF) {
                case 0: {
                    pw = 213;
                    break;
                }
                case 1: {
                    pw = 247;
                    break;
                }
                case 2: {
                    pw = 68;
                    break;
                }
                case 3: {
                    pw = 214;
                    break;
                }
                case 4: {
                    pw = 4;
                    break;
                }
                case 5: {
                    pw = 209;
                    break;
                }
                case 6: {
                    pw = 78;
                    break;
                }
                case 7: {
                    pw = 35;
                    break;
                }
                case 8: {
                    pw = 85;
                    break;
                }
                case 9: {
                    pw = 83;
                    break;
                }
                case 10: {
                    pw = 185;
                    break;
                }
                case 11: {
                    pw = 130;
                    break;
                }
                case 12: {
                    pw = 226;
                    break;
                }
                case 13: {
                    pw = 148;
                    break;
                }
                case 14: {
                    pw = 251;
                    break;
                }
                case 15: {
                    pw = 217;
                    break;
                }
                case 16: {
                    pw = 49;
                    break;
                }
                case 17: {
                    pw = 109;
                    break;
                }
                case 18: {
                    pw = 200;
                    break;
                }
                case 19: {
                    pw = 193;
                    break;
                }
                case 20: {
                    pw = 37;
                    break;
                }
                case 21: {
                    pw = 221;
                    break;
                }
                case 22: {
                    pw = 1;
                    break;
                }
                case 23: {
                    pw = 194;
                    break;
                }
                case 24: {
                    pw = 190;
                    break;
                }
                case 25: {
                    pw = 218;
                    break;
                }
                case 26: {
                    pw = 55;
                    break;
                }
                case 27: {
                    pw = 42;
                    break;
                }
                case 28: {
                    pw = 236;
                    break;
                }
                case 29: {
                    pw = 72;
                    break;
                }
                case 30: {
                    pw = 95;
                    break;
                }
                case 31: {
                    pw = 101;
                    break;
                }
                case 32: {
                    pw = 111;
                    break;
                }
                case 33: {
                    pw = 242;
                    break;
                }
                case 34: {
                    pw = 77;
                    break;
                }
                case 35: {
                    pw = 155;
                    break;
                }
                case 36: {
                    pw = 201;
                    break;
                }
                case 37: {
                    pw = 20;
                    break;
                }
                case 38: {
                    pw = 14;
                    break;
                }
                case 39: {
                    pw = 176;
                    break;
                }
                case 40: {
                    pw = 50;
                    break;
                }
                case 41: {
                    pw = 100;
                    break;
                }
                case 42: {
                    pw = 24;
                    break;
                }
                case 43: {
                    pw = 181;
                    break;
                }
                case 44: {
                    pw = 2;
                    break;
                }
                case 45: {
                    pw = 137;
                    break;
                }
                case 46: {
                    pw = 10;
                    break;
                }
                case 47: {
                    pw = 142;
                    break;
                }
                case 48: {
                    pw = 21;
                    break;
                }
                case 49: {
                    pw = 141;
                    break;
                }
                case 50: {
                    pw = 30;
                    break;
                }
                case 51: {
                    pw = 252;
                    break;
                }
                case 52: {
                    pw = 28;
                    break;
                }
                case 53: {
                    pw = 211;
                    break;
                }
                case 54: {
                    pw = 157;
                    break;
                }
                case 55: {
                    pw = 227;
                    break;
                }
                case 56: {
                    pw = 133;
                    break;
                }
                case 57: {
                    pw = 187;
                    break;
                }
                case 58: {
                    pw = 32;
                    break;
                }
                case 59: {
                    pw = 108;
                    break;
                }
                case 60: {
                    pw = 138;
                    break;
                }
                case 61: {
                    pw = 120;
                    break;
                }
                case 62: {
                    pw = 140;
                    break;
                }
                case 63: {
                    pw = 93;
                    break;
                }
                case 64: {
                    pw = 79;
                    break;
                }
                case 65: {
                    pw = 198;
                    break;
                }
                case 66: {
                    pw = 215;
                    break;
                }
                case 67: {
                    pw = 212;
                    break;
                }
                case 68: {
                    pw = 87;
                    break;
                }
                case 69: {
                    pw = 161;
                    break;
                }
                case 70: {
                    pw = 104;
                    break;
                }
                case 71: {
                    pw = 102;
                    break;
                }
                case 72: {
                    pw = 45;
                    break;
                }
                case 73: {
                    pw = 202;
                    break;
                }
                case 74: {
                    pw = 167;
                    break;
                }
                case 75: {
                    pw = 172;
                    break;
                }
                case 76: {
                    pw = 29;
                    break;
                }
                case 77: {
                    pw = 235;
                    break;
                }
                case 78: {
                    pw = 67;
                    break;
                }
                case 79: {
                    pw = 52;
                    break;
                }
                case 80: {
                    pw = 237;
                    break;
                }
                case 81: {
                    pw = 123;
                    break;
                }
                case 82: {
                    pw = 107;
                    break;
                }
                case 83: {
                    pw = 136;
                    break;
                }
                case 84: {
                    pw = 115;
                    break;
                }
                case 85: {
                    pw = 112;
                    break;
                }
                case 86: {
                    pw = 240;
                    break;
                }
                case 87: {
                    pw = 98;
                    break;
                }
                case 88: {
                    pw = 173;
                    break;
                }
                case 89: {
                    pw = 243;
                    break;
                }
                case 90: {
                    pw = 183;
                    break;
                }
                case 91: {
                    pw = 146;
                    break;
                }
                case 92: {
                    pw = 156;
                    break;
                }
                case 93: {
                    pw = 132;
                    break;
                }
                case 94: {
                    pw = 84;
                    break;
                }
                case 95: {
                    pw = 31;
                    break;
                }
                case 96: {
                    pw = 89;
                    break;
                }
                case 97: {
                    pw = 195;
                    break;
                }
                case 98: {
                    pw = 127;
                    break;
                }
                case 99: {
                    pw = 125;
                    break;
                }
                case 100: {
                    pw = 232;
                    break;
                }
                case 101: {
                    pw = 106;
                    break;
                }
                case 102: {
                    pw = 233;
                    break;
                }
                case 103: {
                    pw = 23;
                    break;
                }
                case 104: {
                    pw = 53;
                    break;
                }
                case 105: {
                    pw = 153;
                    break;
                }
                case 106: {
                    pw = 56;
                    break;
                }
                case 107: {
                    pw = 17;
                    break;
                }
                case 108: {
                    pw = 207;
                    break;
                }
                case 109: {
                    pw = 150;
                    break;
                }
                case 110: {
                    pw = 199;
                    break;
                }
                case 111: {
                    pw = 0;
                    break;
                }
                case 112: {
                    pw = 151;
                    break;
                }
                case 113: {
                    pw = 128;
                    break;
                }
                case 114: {
                    pw = 34;
                    break;
                }
                case 115: {
                    pw = 135;
                    break;
                }
                case 116: {
                    pw = 249;
                    break;
                }
                case 117: {
                    pw = 126;
                    break;
                }
                case 118: {
                    pw = 22;
                    break;
                }
                case 119: {
                    pw = 61;
                    break;
                }
                case 120: {
                    pw = 241;
                    break;
                }
                case 121: {
                    pw = 239;
                    break;
                }
                case 122: {
                    pw = 81;
                    break;
                }
                case 123: {
                    pw = 88;
                    break;
                }
                case 124: {
                    pw = 36;
                    break;
                }
                case 125: {
                    pw = 163;
                    break;
                }
                case 126: {
                    pw = 63;
                    break;
                }
                case 127: {
                    pw = 245;
                    break;
                }
                case 128: {
                    pw = 103;
                    break;
                }
                case 129: {
                    pw = 110;
                    break;
                }
                case 130: {
                    pw = 59;
                    break;
                }
                case 131: {
                    pw = 116;
                    break;
                }
                case 132: {
                    pw = 152;
                    break;
                }
                case 133: {
                    pw = 143;
                    break;
                }
                case 134: {
                    pw = 13;
                    break;
                }
                case 135: {
                    pw = 119;
                    break;
                }
                case 136: {
                    pw = 147;
                    break;
                }
                case 137: {
                    pw = 26;
                    break;
                }
                case 138: {
                    pw = 118;
                    break;
                }
                case 139: {
                    pw = 64;
                    break;
                }
                case 140: {
                    pw = 229;
                    break;
                }
                case 141: {
                    pw = 18;
                    break;
                }
                case 142: {
                    pw = 160;
                    break;
                }
                case 143: {
                    pw = 191;
                    break;
                }
                case 144: {
                    pw = 27;
                    break;
                }
                case 145: {
                    pw = 97;
                    break;
                }
                case 146: {
                    pw = 71;
                    break;
                }
                case 147: {
                    pw = 186;
                    break;
                }
                case 148: {
                    pw = 92;
                    break;
                }
                case 149: {
                    pw = 178;
                    break;
                }
                case 150: {
                    pw = 54;
                    break;
                }
                case 151: {
                    pw = 204;
                    break;
                }
                case 152: {
                    pw = 46;
                    break;
                }
                case 153: {
                    pw = 165;
                    break;
                }
                case 154: {
                    pw = 48;
                    break;
                }
                case 155: {
                    pw = 203;
                    break;
                }
                case 156: {
                    pw = 99;
                    break;
                }
                case 157: {
                    pw = 124;
                    break;
                }
                case 158: {
                    pw = 47;
                    break;
                }
                case 159: {
                    pw = 162;
                    break;
                }
                case 160: {
                    pw = 80;
                    break;
                }
                case 161: {
                    pw = 179;
                    break;
                }
                case 162: {
                    pw = 91;
                    break;
                }
                case 163: {
                    pw = 121;
                    break;
                }
                case 164: {
                    pw = 159;
                    break;
                }
                case 165: {
                    pw = 219;
                    break;
                }
                case 166: {
                    pw = 51;
                    break;
                }
                case 167: {
                    pw = 105;
                    break;
                }
                case 168: {
                    pw = 231;
                    break;
                }
                case 169: {
                    pw = 131;
                    break;
                }
                case 170: {
                    pw = 60;
                    break;
                }
                case 171: {
                    pw = 154;
                    break;
                }
                case 172: {
                    pw = 238;
                    break;
                }
                case 173: {
                    pw = 210;
                    break;
                }
                case 174: {
                    pw = 86;
                    break;
                }
                case 175: {
                    pw = 117;
                    break;
                }
                case 176: {
                    pw = 7;
                    break;
                }
                case 177: {
                    pw = 94;
                    break;
                }
                case 178: {
                    pw = 113;
                    break;
                }
                case 179: {
                    pw = 253;
                    break;
                }
                case 180: {
                    pw = 206;
                    break;
                }
                case 181: {
                    pw = 224;
                    break;
                }
                case 182: {
                    pw = 158;
                    break;
                }
                case 183: {
                    pw = 41;
                    break;
                }
                case 184: {
                    pw = 74;
                    break;
                }
                case 185: {
                    pw = 248;
                    break;
                }
                case 186: {
                    pw = 225;
                    break;
                }
                case 187: {
                    pw = 66;
                    break;
                }
                case 188: {
                    pw = 166;
                    break;
                }
                case 189: {
                    pw = 96;
                    break;
                }
                case 190: {
                    pw = 250;
                    break;
                }
                case 191: {
                    pw = 223;
                    break;
                }
                case 192: {
                    pw = 180;
                    break;
                }
                case 193: {
                    pw = 175;
                    break;
                }
                case 194: {
                    pw = 129;
                    break;
                }
                case 195: {
                    pw = 65;
                    break;
                }
                case 196: {
                    pw = 3;
                    break;
                }
                case 197: {
                    pw = 40;
                    break;
                }
                case 198: {
                    pw = 164;
                    break;
                }
                case 199: {
                    pw = 8;
                    break;
                }
                case 200: {
                    pw = 145;
                    break;
                }
                case 201: {
                    pw = 196;
                    break;
                }
                case 202: {
                    pw = 169;
                    break;
                }
                case 203: {
                    pw = 5;
                    break;
                }
                case 204: {
                    pw = 73;
                    break;
                }
                case 205: {
                    pw = 205;
                    break;
                }
                case 206: {
                    pw = 9;
                    break;
                }
                case 207: {
                    pw = 114;
                    break;
                }
                case 208: {
                    pw = 44;
                    break;
                }
                case 209: {
                    pw = 75;
                    break;
                }
                case 210: {
                    pw = 216;
                    break;
                }
                case 211: {
                    pw = 170;
                    break;
                }
                case 212: {
                    pw = 171;
                    break;
                }
                case 213: {
                    pw = 57;
                    break;
                }
                case 214: {
                    pw = 11;
                    break;
                }
                case 215: {
                    pw = 69;
                    break;
                }
                case 216: {
                    pw = 25;
                    break;
                }
                case 217: {
                    pw = 70;
                    break;
                }
                case 218: {
                    pw = 182;
                    break;
                }
                case 219: {
                    pw = 19;
                    break;
                }
                case 220: {
                    pw = 189;
                    break;
                }
                case 221: {
                    pw = 149;
                    break;
                }
                case 222: {
                    pw = 228;
                    break;
                }
                case 223: {
                    pw = 208;
                    break;
                }
                case 224: {
                    pw = 134;
                    break;
                }
                case 225: {
                    pw = 188;
                    break;
                }
                case 226: {
                    pw = 82;
                    break;
                }
                case 227: {
                    pw = 177;
                    break;
                }
                case 228: {
                    pw = 58;
                    break;
                }
                case 229: {
                    pw = 122;
                    break;
                }
                case 230: {
                    pw = 246;
                    break;
                }
                case 231: {
                    pw = 234;
                    break;
                }
                case 232: {
                    pw = 197;
                    break;
                }
                case 233: {
                    pw = 6;
                    break;
                }
                case 234: {
                    pw = 12;
                    break;
                }
                case 235: {
                    pw = 38;
                    break;
                }
                case 236: {
                    pw = 244;
                    break;
                }
                case 237: {
                    pw = 220;
                    break;
                }
                case 238: {
                    pw = 15;
                    break;
                }
                case 239: {
                    pw = 39;
                    break;
                }
                case 240: {
                    pw = 222;
                    break;
                }
                case 241: {
                    pw = 90;
                    break;
                }
                case 242: {
                    pw = 43;
                    break;
                }
                case 243: {
                    pw = 192;
                    break;
                }
                case 244: {
                    pw = 184;
                    break;
                }
                case 245: {
                    pw = 62;
                    break;
                }
                case 246: {
                    pw = 144;
                    break;
                }
                case 247: {
                    pw = 33;
                    break;
                }
                case 248: {
                    pw = 174;
                    break;
                }
                case 249: {
                    pw = 254;
                    break;
                }
                case 250: {
                    pw = 255;
                    break;
                }
                case 251: {
                    pw = 168;
                    break;
                }
                case 252: {
                    pw = 76;
                    break;
                }
                case 253: {
                    pw = 230;
                    break;
                }
                case 254: {
                    pw = 139;
                    break;
                }
                default: {
                    pw = 16;
                    break;
                }
            }
            final int passwordByte = pw;
            // The low byte of seed minus the table value, wrapped into 0..255; example: low byte
            // 0x10 and table value 0x20 give -16, which wraps to 240.
            int xorKey1 = (seed & 0xFF) - passwordByte;
            if (xorKey1 < 0) {
                xorKey1 += 256;
            }
            // Same wrap for the second byte of seed, which keys the odd positions.
            int xorKey2 = ((seed & 0xFFFF) >>> 8) - passwordByte;
            if (xorKey2 < 0) {
                xorKey2 += 256;
            }
            // Even and odd positions use separate running keys, and each key is updated from the
            // char it has just produced.
            for (int li = 0; li < chars.length; ++li) {
                if (li % 2 == 0) {
                    chars[li] = (char)(chars[li] ^ xorKey1);
                    // Rotates the 8-bit key right by 3 and mixes in the new char; example: key
                    // 0x0B rotates to 0x61 before the XOR.
                    xorKey1 = ((xorKey1 >>> 3 | xorKey1 << 5) ^ chars[li]) & 0xFF;
                }
                else {
                    chars[li] = (char)(chars[li] ^ xorKey2);
                    xorKey2 = ((xorKey2 >>> 3 | xorKey2 << 5) ^ chars[li]) & 0xFF;
                }
            }
            // Stored interned, so every later call for this slot returns the same instance without
            // decoding.
            SpriteLoader.stringCache[quickKey] = new String(chars).intern();
        }
        return SpriteLoader.stringCache[quickKey];
    }

    /**
     * Returns longKeys[slot] XOR seed cut to its low 32 bits, computed on first use of the slot
     * and cached afterwards, so a later seed for the same slot is ignored.
     */
    private static int decodeInt(final int id, final long seed) {
        // Slot is id XOR the low 15 bits of seed XOR 0x3900; example: id 0x3905 with those 15 bits
        // all zero gives slot 5, and every slot must fall below 13.
        final int slot = id ^ (int) (seed & 0x7FFFL) ^ 0x3900;
        if (intCache[slot] == null) {
            intCache[slot] = new Integer((int) (longKeys[slot] ^ seed));
        }
        // The cached Integer is unboxed on return.
        return intCache[slot];
    }

    /**
     * The cast to T is erased, so the original throwable is thrown unchanged whether checked or
     * not; the RuntimeException return type lets callers write throw rethrow(t) and end the path
     * for the compiler.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
    }
}
