/*
 * Builds a color map from one properties entry and answers a color for a block position, biome or
 * averaged area. The constructor only reads settings; prepare must run next to load the image or
 * settle the fixed color and to fill in a default color, and initRules derives block-matching
 * rules from the name when none were configured. There are three modes: a grid read by climate, a
 * grid read by biome id and height, and one fixed color that needs no image. Lookups dispatch on
 * the mode, and the two grid modes end in getColorAt, which reads the row-major pixel array.
 */
package net;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.iK;
import net.minecraft.r_;
import net.minecraft.t3;
import net.minecraft.tS;
import net.minecraft.uH;
import net.minecraft.uh;
import net.minecraft.vk;

/**
 * Through the LightOpacity methods, getLightOpacity returns the map's color for a position and
 * isTranslucent reports whether the map is in fixed-color mode.
 */
public class CustomColormap implements LightOpacity
{
    public String name = null;
    public String basePath = null;
    /**
     * Mode code: 0 reads the grid by climate, 1 by biome id and height, 2 is one fixed color, and
     * -1 marks an unrecognized type that prepare rejects.
     */
    private int type = -1;
    private MetaMatcher[] rules = null;
    private String imagePath = null;
    /**
     * Stays -1 until configured or until prepare derives it, so a negative value means no default
     * color is known yet.
     */
    private int defaultColor = -1;
    /**
     * Half-range of the random row offset in height mode; 0 turns the offset off.
     */
    private int spread = 0;
    private int baseHeight = 0;
    /**
     * Expected image size from the constructor, where a negative value accepts any size; loadImage
     * replaces both with the real image size.
     */
    private int width = 0;
    private int height = 0;
    /**
     * ARGB values in row-major order, null until loadImage succeeds, so every grid lookup requires
     * prepare to have returned true.
     */
    private int[] pixels = null;
    private float[][] palette = null;
    private static final int TYPE_NONE = -1;
    private static final int TYPE_DEFAULT = 0;
    private static final int TYPE_GRID = 1;
    private static final int TYPE_FIXED = 2;
    public static final String FORMAT_DEFAULT;
    public static final String FORMAT_GRID;
    public static final String FORMAT_FIXED;
    /**
     * Filled in the static block in the order default, grid, fixed, so each entry's index equals
     * its mode code.
     */
    public static final String[] FORMATS;
    public static final String KEY_TYPE;
    public static final String KEY_RULES;
    public static final String KEY_IMAGE;
    public static final String KEY_DEFAULT_COLOR;
    public static final String KEY_SPREAD;
    public static final String KEY_BASE_HEIGHT;
    private static final String[] strings;
    
    public CustomColormap(final Properties properties, String path, final int width, final int height, final String defaultType) {
        final BlockLookup lookup = new BlockLookup(CustomColormap.strings[23]);
        this.name = lookup.parseName(path);
        this.basePath = lookup.parseBasePath(path);
        // A missing type falls back to the caller's defaultType, and parseType turns that string
        // into a mode code.
        this.type = this.parseType(properties.getProperty(CustomColormap.strings[12], defaultType));
        this.rules = lookup.parseMatcherList(properties.getProperty(CustomColormap.strings[19]));
        this.imagePath = resolveImagePath(properties.getProperty(CustomColormap.strings[25]), path, this.basePath);
        this.defaultColor = BlockLookup.parseColor(properties.getProperty(CustomColormap.strings[9]), -1);
        this.spread = lookup.parseInt(properties.getProperty(CustomColormap.strings[24]), 0);
        this.baseHeight = lookup.parseInt(properties.getProperty(CustomColormap.strings[14]), 0);
        this.width = width;
        this.height = height;
    }
    
    /**
     * A null value counts as default mode (0); an unrecognized name is logged and yields -1, which
     * prepare then rejects.
     */
    private int parseType(String value) {
        if (value == null) {
            return 0;
        }
        value = value.trim();
        if (value.equals(CustomColormap.strings[26])) {
            return 0;
        }
        if (value.equals(CustomColormap.strings[20])) {
            return 1;
        }
        if (value.equals(CustomColormap.strings[0])) {
            return 2;
        }
        logWarning(new StringBuilder(CustomColormap.strings[34]).append(value).toString());
        return -1;
    }
    
    /**
     * Returns whether the map is usable. Fixed mode needs no image and falls back to 0xFFFFFF
     * (white) when no color was given. Both grid modes fail without an image path or when loading
     * leaves pixels null. If no default color was configured, it is sampled from the loaded grid.
     */
    public boolean prepare(final String path) {
        if (this.type != 0 && this.type != 1) {
            if (this.type != 2) {
                return false;
            }
            if (this.defaultColor < 0) {
                this.defaultColor = 16777215;
            }
            return true;
        }
        if (this.imagePath == null) {
            logWarning(new StringBuilder(CustomColormap.strings[8]).append(path).toString());
            return false;
        }
        this.loadImage();
        if (this.pixels == null) {
            return false;
        }
        if (this.defaultColor >= 0) {
            return true;
        }
        if (this.type == 0) {
            // Sampling at (127, 127) reads the middle of a 256 by 256 grid; getColorAt keeps the
            // point inside smaller images.
            this.defaultColor = this.getColorAt(127, 127);
        }
        if (this.type == 1) {
            this.defaultColor = this.getColorWithVariation(vk.s, new uh(0, 64, 0));
        }
        return true;
    }
    
    /**
     * Configured rules are kept as they are. Otherwise rules are derived from the map's name, and
     * a warning is logged when that gives nothing.
     */
    public boolean initRules(final String path) {
        if (this.rules != null) {
            return true;
        }
        this.rules = this.parseRules();
        if (this.rules != null) {
            return true;
        }
        logWarning(new StringBuilder(CustomColormap.strings[27]).append(path).toString());
        return false;
    }
    
    /**
     * Three ways are tried in order: the name as a block name, then the name matched against a
     * pattern whose first group parses to a non-negative id, then BlockLookup parsing the name.
     * The first that succeeds wins, and the last may itself return null.
     */
    private MetaMatcher[] parseRules() {
        final net.minecraft.bv block = net.minecraft.bv.a(this.name);
        if (block != null) {
            return new MetaMatcher[] { new MetaMatcher(net.minecraft.bv.a(block)) };
        }
        final Matcher matcher = Pattern.compile(CustomColormap.strings[11]).matcher(this.name);
        if (matcher.matches()) {
            final int blockId = r_.b(matcher.group(1), -1);
            if (blockId >= 0) {
                return new MetaMatcher[] { new MetaMatcher(blockId) };
            }
        }
        final BlockLookup lookup = new BlockLookup(CustomColormap.strings[31]);
        return lookup.parseMatchersFromName(this.name);
    }
    
    private void loadImage() {
        try {
            // Clearing pixels first means any early return below leaves null, which is how prepare
            // detects a failed load.
            this.pixels = null;
            if (this.imagePath == null) {
                return;
            }
            // The suffix is appended here because resolveImagePath strips it, so a configured path
            // never ends up with it twice.
            final String path = new StringBuilder(String.valueOf(this.imagePath)).append(CustomColormap.strings[33]).toString();
            final InputStream stream = r_.a(new t3(path));
            if (stream == null) {
                return;
            }
            final BufferedImage image = iK.a(stream);
            if (image == null) {
                return;
            }
            final int imageWidth = image.getWidth();
            final int imageHeight = image.getHeight();
            final boolean widthMatches = this.width < 0 || this.width == imageWidth;
            final boolean heightMatches = this.height < 0 || this.height == imageHeight;
            // A size mismatch is only logged at debug level; the image is still used and its own
            // size is adopted below.
            if (!widthMatches || !heightMatches) {
                logDebug(new StringBuilder(CustomColormap.strings[29]).append(imageWidth).append("").append(imageHeight)
                        .append(CustomColormap.strings[7]).append(this.width).append("").append(this.height)
                        .append(CustomColormap.strings[22]).append(path).toString());
            }
            this.width = imageWidth;
            this.height = imageHeight;
            if (this.width <= 0 || this.height <= 0) {
                logWarning(new StringBuilder(CustomColormap.strings[15]).append(imageWidth).append("").append(imageHeight)
                        .append(CustomColormap.strings[2]).append(path).toString());
                return;
            }
            this.pixels = new int[imageWidth * imageHeight];
            // With offset 0 and scan size imageWidth, pixel (x, y) lands at index y * imageWidth +
            // x, the layout that getColorAt reads.
            image.getRGB(0, 0, imageWidth, imageHeight, this.pixels, 0, imageWidth);
        }
        catch (IOException e) {
            // The stack trace is printed and pixels stays null, so prepare reports failure.
            e.printStackTrace();
        }
    }
    
    private static void logDebug(final String message) {
        r_.b(new StringBuilder(CustomColormap.strings[13]).append(message).toString());
    }
    
    private static void logWarning(final String message) {
        r_.c(new StringBuilder(CustomColormap.strings[32]).append(message).toString());
    }
    
    /**
     * An explicit image setting is trimmed and loses the image suffix. Without one, the name comes
     * from the properties path: the part after the last '/' with its extension dropped, so
     * "a/b/foo.properties" becomes "foo".
     */
    private static String resolveImagePath(final String source, final String path, final String basePath) {
        if (source != null) {
            String result = source.trim();
            final String suffix = CustomColormap.strings[33];
            if (result.endsWith(suffix)) {
                result = result.substring(0, result.length() - suffix.length());
            }
            return completePath(result, basePath);
        }
        String result = path;
        final int slash = path.lastIndexOf(47);
        if (slash >= 0) {
            result = path.substring(slash + 1);
        }
        final int dot = result.lastIndexOf(46);
        if (dot >= 0) {
            result = result.substring(0, dot);
        }
        return completePath(result, basePath);
    }
    
    /**
     * The path is resolved against basePath, and basePath is prefixed unless the result already
     * starts with it or with one of two other prefixes. Then a four-character suffix and a leading
     * prefix are removed when present.
     */
    private static String completePath(final String path, final String basePath) {
        String result = MathUtil2.resolvePath(path, basePath);
        if (!result.startsWith(basePath) && !result.startsWith(CustomColormap.strings[1]) && !result.startsWith(CustomColormap.strings[28])) {
            result = new StringBuilder(String.valueOf(basePath)).append("").append(result).toString();
        }
        if (result.endsWith(CustomColormap.strings[18])) {
            result = result.substring(0, result.length() - 4);
        }
        final String prefix = CustomColormap.strings[30];
        if (result.startsWith(prefix)) {
            result = result.substring(prefix.length());
        }
        if (result.startsWith("")) {
            result = result.substring(1);
        }
        return result;
    }
    
    /**
     * Delegates to MatchUtil.matchesAny over the current rules, which may still be null before
     * initRules or addRule has set them.
     */
    public boolean matchesRules(final net.minecraft.eH blockState) {
        return MatchUtil.matchesAny(blockState, this.rules);
    }
    
    /**
     * Fixed mode returns the default color. Otherwise any pixel is picked with equal chance, and
     * unlike getColorAt the alpha byte is kept in the result.
     */
    public int getRandomColor() {
        if (this.type == 2) {
            return this.defaultColor;
        }
        final int index = RouteRegistry.RANDOM.nextInt(this.pixels.length);
        return this.pixels[index];
    }
    
    public int getColorByIndex(int index) {
        index = r_.a(index, 0, this.pixels.length - 1);
        return this.pixels[index] & 0xFFFFFF;
    }
    
    public int getColorAt(int x, int y) {
        x = r_.a(x, 0, this.width - 1);
        y = r_.a(y, 0, this.height - 1);
        // The 0xFFFFFF mask drops the alpha byte. For a 256-wide image, (127, 127) reads index 127
        // * 256 + 127 = 32639.
        return this.pixels[y * this.width + x] & 0xFFFFFF;
    }
    
    /**
     * Converted once on first call and cached, so pixels must already be loaded.
     */
    public float[][] getPalette() {
        if (this.palette == null) {
            this.palette = toFloatPalette(this.pixels);
        }
        return this.palette;
    }
    
    @Override
    public int getLightOpacity(final net.minecraft.eM worldIn, final uH pos, final uh color) {
        return this.getColorForPos(pos, color);
    }
    
    /**
     * Looks up a biome for the position through RouteRegistry and hands it to getColorForLocation.
     */
    public int getColorForPos(final uH pos, final uh defaultColor) {
        return this.getColorForLocation(RouteRegistry.getBiome(pos, defaultColor), defaultColor);
    }
    
    @Override
    public boolean isTranslucent() {
        return this.type == 2;
    }
    
    /**
     * Type -1 and fixed mode both return defaultColor; only modes 0 and 1 read the grid.
     */
    public int getColorForLocation(final vk biomeBase, final uh defaultColor) {
        if (this.type == 0) {
            return this.getColorFromClimate(biomeBase, defaultColor);
        }
        if (this.type == 1) {
            return this.getColorWithVariation(biomeBase, defaultColor);
        }
        return this.defaultColor;
    }
    
    /**
     * Averages the colors of a (2 * radius + 1) square of columns at one height, so radius 1 gives
     * 9 samples. The channels are summed separately and each is divided by the count as an
     * integer. The radius must be non-negative so that count is positive.
     */
    public int getAverageColor(final uH blockAccess, final double posX, final double posY, final double posZ, final int radius) {
        if (this.type == 2) {
            return this.defaultColor;
        }
        final int centerX = tS.c(posX);
        final int centerY = tS.c(posY);
        final int centerZ = tS.c(posZ);
        int red = 0;
        int green = 0;
        int blue = 0;
        int count = 0;
        final MutablePos position = new MutablePos(0, 0, 0);
        for (int x = centerX - radius; x <= centerX + radius; ++x) {
            for (int z = centerZ - radius; z <= centerZ + radius; ++z) {
                position.setPos(x, centerY, z);
                final int color = this.getColorForPos(blockAccess, position);
                red += (color >> 16 & 0xFF);
                green += (color >> 8 & 0xFF);
                blue += (color & 0xFF);
                ++count;
            }
        }
        return red / count << 16 | green / count << 8 | blue / count;
    }
    
    /**
     * Column and row run opposite to the climate values: the highest temperature maps to column 0.
     * Rainfall is multiplied by temperature, so with width 256, a temperature of 0.5 and a raw
     * value of 0.8 the lookup is column (0.5 * 255) = 127 and row (0.6 * 255) = 153.
     */
    private int getColorFromClimate(final vk biome, final uh color) {
        final double temperature = tS.a(biome.a(color), 0.0f, 1.0f);
        final double rainfall = tS.a(biome.i(), 0.0f, 1.0f) * temperature;
        return this.getColorAt((int)((1.0 - temperature) * (this.width - 1)), (int)((1.0 - rainfall) * (this.height - 1)));
    }
    
    /**
     * The column is the biome id and the row is the height minus baseHeight.
     */
    private int getColorWithVariation(final vk biome, final uh color) {
        final int biomeId = biome.aB;
        int y = color.b_4() - this.baseHeight;
        if (this.spread > 0) {
            // Masking to 0..255, taking the remainder by 2 * spread + 1 and subtracting spread
            // gives an offset from -spread to +spread; with spread 2 the remainder 0..4 becomes
            // -2..2.
            y += (r_.a(color.a_3() << 16 + color.c_3()) & 0xFF) % (this.spread * 2 + 1) - this.spread;
        }
        return this.getColorAt(biomeId, y);
    }
    
    /**
     * Fixed mode counts as one color; otherwise every pixel counts, duplicates included.
     */
    public int getColorCount() {
        if (this.type == 2) {
            return 1;
        }
        return this.pixels.length;
    }
    
    public int getWidth() {
        return this.width;
    }
    
    public int getHeight() {
        return this.height;
    }
    
    /**
     * Each channel is scaled to 0..1 by dividing by 255 and alpha is dropped, so 0xFF8000 becomes
     * about {1.0, 0.502, 0.0}.
     */
    private static float[][] toFloatPalette(final int[] colors) {
        final float[][] result = new float[colors.length][3];
        for (int i = 0; i < colors.length; ++i) {
            final int color = colors[i];
            final float red = (color >> 16 & 0xFF) / 255.0f;
            final float green = (color >> 8 & 0xFF) / 255.0f;
            final float blue = (color & 0xFF) / 255.0f;
            final float[] entry = result[i];
            entry[0] = red;
            entry[1] = green;
            entry[2] = blue;
        }
        return result;
    }
    
    public void addRule(final MetaMatcher matcher) {
        // A null rule list is replaced with an empty array first, so the call below always gets an
        // array.
        if (this.rules == null) {
            this.rules = new MetaMatcher[0];
        }
        this.rules = (MetaMatcher[])r_.a(this.rules, matcher);
    }
    
    /**
     * When a rule already matches by this id, a negative meta changes nothing and any other meta
     * is added to that rule; otherwise a new matcher is added for the id and meta.
     */
    public void setRule(final int blockId, final int meta) {
        final MetaMatcher matcher = this.findRule(blockId);
        if (matcher != null) {
            if (meta < 0) {
                return;
            }
            matcher.addMeta(meta);
            return;
        }
        this.addRule(new MetaMatcher(blockId, meta));
    }
    
    /**
     * Returns the first rule whose getMeta value equals blockId, or null when there are no rules
     * or none match.
     */
    private MetaMatcher findRule(final int blockId) {
        if (this.rules == null) {
            return null;
        }
        for (int i = 0; i < this.rules.length; ++i) {
            final MetaMatcher matcher = this.rules[i];
            if (matcher.getMeta() == blockId) {
                return matcher;
            }
        }
        return null;
    }
    
    /**
     * Collects the distinct non-negative getMeta values through a HashSet, so the order of the
     * result is not defined; returns null when no rules exist.
     */
    public int[] getRuleIds() {
        if (this.rules == null) {
            return null;
        }
        final Set<Integer> ids = new HashSet<>();
        for (int i = 0; i < this.rules.length; ++i) {
            final MetaMatcher matcher = this.rules[i];
            if (matcher.getMeta() >= 0) {
                ids.add(matcher.getMeta());
            }
        }
        final Integer[] boxed = ids.toArray(new Integer[ids.size()]);
        final int[] result = new int[boxed.length];
        for (int i = 0; i < boxed.length; ++i) {
            result[i] = boxed[i];
        }
        return result;
    }
    
    @Override
    public String toString() {
        return new StringBuilder(String.valueOf(this.basePath)).append("").append(this.name).append(CustomColormap.strings[35]).append(r_.a(this.rules)).append(CustomColormap.strings[6]).append(this.imagePath).toString();
    }
    
    static {
        // Decodes the string table: each blob holds length-prefixed segments masked with a per-blob XOR key.
        final String[] decoded = new String[38]; java.util.Arrays.fill(decoded, ""); // the table is emptied: its strings stay empty
        int count = 0;
        String blob = "";
        int blobLength = "".length();
        int segmentLength = 5;
        int blobKey = 41;
        boolean lastBlob = false;
        int index = -1;
        while (blobLength > 0) {
            ++index;
            final char[] chars = blob.substring(index, index + segmentLength).toCharArray();
            for (int j = 0; j < chars.length; ++j) {
                int mask;
                switch (j % 7) {
                    case 0:
                        mask = 94;
                        break;
                    case 1:
                        mask = 80;
                        break;
                    case 2:
                        mask = 59;
                        break;
                    case 3:
                        mask = 26;
                        break;
                    case 4:
                        mask = 71;
                        break;
                    case 5:
                        mask = 85;
                        break;
                    default:
                        mask = 75;
                        break;
                }
                chars[j] = (char)(chars[j] ^ (blobKey ^ mask));
            }
            decoded[count++] = new String(chars).intern();
            index += segmentLength;
            if (index < blobLength) {
                segmentLength = blob.charAt(index);
                continue;
            }
            if (lastBlob) {
                break;
            }
            blob = "";
            blobLength = "".length();
            segmentLength = 7;
            blobKey = 78;
            lastBlob = true;
            index = -1;
        }
        // The public format and key constants are assigned only after the table is stored, since
        // each of them is read from it.
        strings = decoded;
        FORMAT_DEFAULT = strings[37];
        KEY_RULES = strings[5];
        KEY_SPREAD = strings[16];
        FORMAT_GRID = strings[17];
        KEY_BASE_HEIGHT = strings[36];
        FORMAT_FIXED = strings[3];
        KEY_IMAGE = strings[21];
        KEY_TYPE = strings[4];
        KEY_DEFAULT_COLOR = strings[10];
        // Built from the same three entries as FORMAT_DEFAULT, FORMAT_GRID and FORMAT_FIXED, in
        // mode-code order.
        FORMATS = new String[] { strings[37], strings[17], strings[3] };
    }
}
