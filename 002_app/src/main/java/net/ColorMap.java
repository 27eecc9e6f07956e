/*
 * Holds one color lookup image with its settings and answers block color queries from it. The
 * constructor reads a Properties set: mode, entry list, image base path, default color and two
 * offsets. loadFrom then reads the image into a row-major pixel array and derives a default color
 * when none was given, while ensureLoaded fills the entry list from the path when the properties
 * had none. Queries run from getColorFor through colorAt to pickColor, which by mode samples the
 * image from biome temperature and humidity, samples it by biome id and block height, or returns
 * the fixed default. The pixel-reading methods need a successful loadFrom first, since pixels
 * stays null until then, and all text and numeric constants come from two tables that the static
 * initializer fills and decodeString and decodeInt read.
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

import net.minecraft.BlockPos;
import net.minecraft.BlockState;
import net.minecraft.BlockView;
import net.minecraft.Biome;
import net.minecraft.IndexSource;
import net.minecraft.ResourceId;
import net.minecraft.client.TextureUploader;
import net.minecraft.MathHelper;
import net.minecraft.ArrayUtil;
import net.minecraft.TextureData;

/**
 * Implements ColorProvider through getColorFor and isFixed; the remaining public methods serve
 * callers that already hold a biome, a flat index or image coordinates.
 */
public class ColorMap implements ColorProvider {
    /**
     * Taken from the source path by PathResolver.parsePath; readEntries first looks it up as a
     * texture name, then matches it against a pattern, then resolves entries from it.
     */
    public String path = null;
    /**
     * Parsed from the source path; resolveBasePath passes it to stripPrefix as the prefix to check
     * for and prepend.
     */
    public String name = null;
    /**
     * 0, 1 or 2 from parseMode, or -1 for unrecognized text. pickColor samples by temperature and
     * humidity for 0, samples by biome id and height for 1, and returns defaultColor for anything
     * else; loadFrom returns false for -1.
     */
    private int mode = -1;
    /**
     * Index slots the map applies to, tested by contains. Stays null when the properties gave
     * none, until ensureLoaded, addEntry or setEntry fills it.
     */
    private IndexedSlots[] entries = null;
    /**
     * Resource path of the image without its suffix; readColors appends the suffix. When it is
     * null, loadFrom fails for modes 0 and 1.
     */
    private String basePath = null;
    /**
     * A negative value means not set, so loadFrom derives a color from the image, or for mode 2
     * takes a number-table constant.
     */
    private int defaultColor = -1;
    /**
     * Read only in pickNoisyColor, where a positive value sets the half-width of the hashed row
     * shift; zero or less turns the shift off.
     */
    private int xOffset = 0;
    /**
     * Subtracted from the block height in pickNoisyColor to give the image row.
     */
    private int yOffset = 0;
    /**
     * Expected image width from the constructor. readColors logs when the image differs and then
     * replaces this value with the real width; a negative value skips the comparison.
     */
    private int width = 0;
    private int height = 0;
    /**
     * Row-major colors as returned by BufferedImage.getRGB, so pixel (x, y) is at y * width + x.
     * Null until readColors succeeds.
     */
    private int[] pixels = null;
    /**
     * Red, green and blue in 0..1 for each pixel, built on the first getPalette call and kept
     * afterwards.
     */
    private float[][] palette = null;
    /**
     * The methods below test mode against the literals 0, 1 and 2 directly rather than through
     * these constants.
     */
    private static final int MODE_FIXED = -1;
    private static final int MODE_NONE = 0;
    private static final int MODE_GRADIENT = 1;
    /**
     * Set from the number table by the static initializer, once the long table is complete.
     */
    private static final int DEFAULT_COLOR_KEY;
    /**
     * Public text constants, each assigned once in the static initializer from the string table.
     */
    public static final String PREFIX_TEXT;
    public static final String SUFFIX_TEXT;
    public static final String NAME_SEPARATOR;
    public static final String[] ALIASES;
    public static final String RESOURCE_ROOT;
    public static final String PROPERTY_KEY;
    public static final String TYPE_KEY;
    public static final String ENTRY_KEY;
    public static final String WIDTH_KEY;
    public static final String HEIGHT_KEY;
    /**
     * Raw entries of the string table, 41 slots, filled by the static initializer; decodeString
     * turns an entry into text on its first use.
     */
    private static final String[] decodedStrings;
    /**
     * Decoded text for each slot of decodedStrings; a slot stays null until decodeString first
     * reaches it.
     */
    private static final String[] decodedCache;
    /**
     * Raw entries of the number table, 14 slots, each built from eight bytes and XORed with a
     * fixed key in the static initializer.
     */
    private static final long[] decodedLongs;
    /**
     * Decoded int for each slot of decodedLongs, boxed so that null can mark a slot not yet
     * decoded.
     */
    private static final Integer[] decodedInts;

    /**
     * Reads settings from properties, using keys from the string table. s is the source path that
     * path, name and the fallback base path come from, s1 is the mode used when the mode property
     * is missing, and i and i1 are the expected image width and height. Nothing is loaded here, so
     * loadFrom and ensureLoaded must follow.
     */
    public ColorMap(Properties properties, String s, int i, int i1, String s1) {
        PathResolver resolver = new PathResolver(decodeString(18068, 15440));
        this.path = resolver.parsePath(s);
        this.name = resolver.parseName(s);
        // When the property is missing, s1 is used instead; if that is null too, parseMode gives
        // mode 0.
        this.mode = this.parseMode(properties.getProperty(decodeString(18099, 26586), s1));
        this.entries = resolver.parseEntries(properties.getProperty(decodeString(18109, 3119)));
        // An explicit base path property wins; without one the path is derived from s. In both
        // cases the result passes through stripPrefix with name.
        this.basePath = resolveBasePath(properties.getProperty(decodeString(18095, 31195)), s, this.name);
        // -1 is passed as the fallback, matching the unset marker that loadFrom tests.
        this.defaultColor = PathResolver.parseColor(properties.getProperty(decodeString(18065, -5655)), -1);
        // With the fallback 0 for both offsets, the row shift is off and the image row equals the
        // block height.
        this.xOffset = resolver.parseInt(properties.getProperty(decodeString(18097, 17141)), 0);
        this.yOffset = resolver.parseInt(properties.getProperty(decodeString(18096, 3689)), 0);
        this.width = i;
        this.height = i1;
    }

    /**
     * Maps the trimmed text to 0, 1 or 2 by exact, case-sensitive comparison with three table
     * strings. Null gives 0; any other text is logged as a warning and gives -1, which makes
     * loadFrom fail.
     */
    private int parseMode(String s) {
        if (s == null) return 0;
        s = s.trim();
        if (s.equals(decodeString(18085, 13200))) return 0;
        if (s.equals(decodeString(18082, -14102))) return 1;
        if (s.equals(decodeString(18087, 1716))) return 2;
        logWarning(decodeString(18110, -3870) + s);
        return -1;
    }

    /**
     * Prepares the data the current mode needs and reports success; s only names the map in
     * warnings. Mode 2 needs no image and only gets a default color, while -1 or any mode other
     * than 0, 1 and 2 fails at once. Modes 0 and 1 need basePath and a readable image of positive
     * size.
     */
    public boolean loadFrom(String s) {
        if (this.mode != 0 && this.mode != 1) {
            if (this.mode != 2) return false;
            // A fixed map with no configured color takes a constant from the number table.
            if (this.defaultColor < 0) this.defaultColor = decodeInt(18958, 4568461152318899895L);
            return true;
        }
        if (this.basePath == null) {
            logWarning(decodeString(18100, -9799) + s);
            return false;
        }

        // readColors clears pixels first, so a failed read leaves null and the next test returns
        // false.
        this.readColors();
        if (this.pixels == null) return false;
        // Runs only when no color was configured. Mode 0 samples one image point, and mode 1 runs
        // the mode-1 lookup for the default biome at x = z = 0 and a table height. Both paths
        // clamp their coordinates, so the color comes from inside the image.
        if (this.defaultColor < 0) {
            if (this.mode == 0) this.defaultColor = this.getPixelAt(decodeInt(13355, 4759063982621046931L),
                    decodeInt(3803, 4360834888841036390L));

            if (this.mode == 1) this.defaultColor = pickNoisyColor(Biome.DEFAULT,
                    new BlockPos(0, decodeInt(28571, 2310194421214831393L), 0));
        }

        return true;
    }

    /**
     * Leaves configured entries untouched and otherwise derives them from path through
     * readEntries. It returns false with a warning naming s only when that derivation gives null.
     */
    public boolean ensureLoaded(String s) {
        if (this.entries != null) return true;
        this.entries = this.readEntries();

        if (this.entries != null) return true;
        logWarning(decodeString(18083, 20321) + s);
        return false;
    }

    /**
     * Tries three sources in order and returns the first that applies. A texture found by exact
     * name gives one slot holding its id; a path matching the table pattern, whose first group
     * parses as a non-negative int, gives one slot holding that number; anything else goes to
     * PathResolver.resolveEntries, whose result may be null.
     */
    private IndexedSlots[] readEntries() {
        TextureData data = TextureData.byName(this.path);
        if (data != null) return new IndexedSlots[] { new IndexedSlots(TextureData.getId(data)) };

        Matcher matcher = Pattern.compile(decodeString(18070, 28415)).matcher(this.path);
        if (matcher.matches()) {
            // A value below zero, including the -1 passed as fallback, skips this source and falls
            // through to the general lookup.
            int i = ArrayUtil.parseInt(matcher.group(1), -1);
            if (i >= 0) return new IndexedSlots[] { new IndexedSlots(i) };
        }
        // A new PathResolver, built with a different table string from the constructor's one, does
        // the general lookup.
        return new PathResolver(decodeString(18069, 30270)).resolveEntries(this.path);
    }

    /**
     * Loads basePath plus a table suffix as an image resource and stores its colors in pixels. A
     * missing stream, an unreadable image, a non-positive size or an IOException each end the
     * method with pixels null. After an info log, width and height are overwritten with the image
     * size even when they differ from the configured ones.
     */
    private void readColors() {
        // Cleared first so that every early return below leaves null, which loadFrom reads as
        // failure.
        this.pixels = null;
        String s = this.basePath;
        if (s == null) return;
        s += decodeString(18102, -11595);
        String s1 = s;

        try {
            InputStream stream = ArrayUtil.getResourceStream(new ResourceId(s));
            if (stream == null) return;
            BufferedImage image = TextureUploader.readImage(stream);
            if (image == null) return;
            int i = image.getWidth();
            int i2 = image.getHeight();
            // Gives 1 when the configured width is negative, which means no check, or equals the
            // image width, and 0 otherwise; the next line does the same for height. Example: a
            // configured 256 by -1 against a 256 by 16 image gives 1 and 1, so nothing is logged.
            int i3 = this.width < 0 ? 1 : this.width == i ? 1 : 0;
            int i4 = this.height < 0 ? 1 : this.height == i2 ? 1 : 0;
            if (i3 == 0 || i4 == 0) {
                this.logInfo(decodeString(18094, -23316) + i + "" + i2 + decodeString(18091, 25911) + this.width + ""
                        + this.height + decodeString(18103, 4426) + s1);
            }

            // The real size replaces the configured one, so getWidth, getHeight and the clamping
            // in getPixelAt follow the image.
            this.width = i;
            this.height = i2;

            if (this.width <= 0 || this.height <= 0) {
                logWarning(decodeString(18111, 5004) + i + "" + i2 + decodeString(18067, 29884) + s1);
                return;
            }

            // Rows are stored one after another with a scan width equal to the image width.
            // Example: in a 256 by 256 image, pixel (3, 2) lands at 2 * 256 + 3 = 515.
            this.pixels = new int[this.width * this.height];
            image.getRGB(0, 0, this.width, this.height, this.pixels, 0, this.width);
        } catch (IOException e) {
            // The stack trace is printed and not rethrown, and pixels keeps the null set at the
            // top.
            e.printStackTrace();
        }
    }

    /**
     * Prefixes a table string to the message and hands it to ArrayUtil.log; logWarning does the
     * same through ArrayUtil.warn with its own prefix.
     */
    private static void logInfo(String s) {
        ArrayUtil.log(decodeString(18084, 17118) + s);
    }

    private static void logWarning(String s) {
        ArrayUtil.warn(decodeString(18066, -31341) + s);
    }

    /**
     * Returns the base image path: s is the explicit property value, s1 the source path and s2 the
     * map name. An explicit value is trimmed and loses a trailing table suffix. Otherwise s1 is
     * cut to the text after the last occurrence of one table character and before the last
     * occurrence of another. Either result is then normalized by stripPrefix.
     */
    private static String resolveBasePath(String s, String s1, String s2) {
        if (s != null) {
            String s4 = s.trim();
            String s5 = decodeString(18106, 16918);
            if (s4.endsWith(s5)) s4 = s4.substring(0, s4.length() - s5.length());
            return stripPrefix(s4, s2);
        }
        String s3 = s1;
        // lastIndexOf treats the decoded int as a character code; when the character is absent it
        // returns -1, which leaves the text whole.
        int i = s1.lastIndexOf(decodeInt(23512, 8521958280358418279L));
        if (i >= 0) s3 = s1.substring(i + 1);
        i = s3.lastIndexOf(decodeInt(23503, 1794036932548384637L));
        if (i >= 0) s3 = s3.substring(0, i);
        s3 = stripPrefix(s3, s2);

        return s3;
    }

    /**
     * Resolves s against s1 through TextureRegistry.resolvePath and prepends s1 unless the result
     * already starts with s1 or with either of two table prefixes; the empty branches only skip
     * that prepend. It then drops the last four characters if the text ends with the same table
     * suffix that resolveBasePath strips, and removes a leading table prefix.
     */
    private static String stripPrefix(String s, String s1) {
        String s2 = TextureRegistry.resolvePath(s, s1);
        if (s2.startsWith(s1)) {
            ;
        } else if (s2.startsWith(decodeString(18098, -927))) {
            ;
        } else if (s2.startsWith(decodeString(18105, 19871))) {
            ;
        } else {
            s2 = s1 + "" + s2;
        }

        if (s2.endsWith(decodeString(18106, 16918))) s2 = s2.substring(0, s2.length() - 4);
        String s4 = decodeString(18108, -21498);
        if (s2.startsWith(s4)) s2 = s2.substring(s4.length());
        if (s2.startsWith("")) s2 = s2.substring(1);

        return s2;
    }

    /**
     * True when MatchUtil.anyMatches finds the source among the entry slots.
     */
    public boolean contains(IndexSource source) {
        return MatchUtil.anyMatches(source, this.entries);
    }

    /**
     * Returns defaultColor for mode 2. In every other mode it picks a uniformly random pixel
     * through the shared ActiveRenderer.random, which needs a non-empty pixels array.
     */
    public int nextPixel() {
        if (this.mode == 2) return this.defaultColor;
        int i1 = ActiveRenderer.random.nextInt(this.pixels.length);
        return this.pixels[i1];
    }

    /**
     * Clamps the flat index to 0..length - 1, so out-of-range input returns the first or last
     * pixel, then ANDs the color with a number-table mask. Example: with 100 pixels, -5 reads
     * index 0 and 250 reads index 99.
     */
    public int getPixel(int i) {
        int i1 = ArrayUtil.clamp(i, 0, this.pixels.length - 1);
        return this.pixels[i1] & decodeInt(19171, 9095072361081390687L);
    }

    /**
     * Clamps each coordinate into the image, so a query past an edge returns the nearest edge
     * pixel. Example: in a 256 by 256 image, (300, 10) becomes (255, 10), index 10 * 256 + 255 =
     * 2815. It uses the same mask as getPixel.
     */
    public int getPixelAt(int i, int i1) {
        int i2 = ArrayUtil.clamp(i, 0, this.width - 1);
        int i3 = ArrayUtil.clamp(i1, 0, this.height - 1);
        return this.pixels[i3 * this.width + i2] & decodeInt(19171, 9095072361081390687L);
    }

    /**
     * Builds the float palette only on the first call, which needs pixels to be set. Later calls
     * return the same array even after readColors has replaced pixels.
     */
    public float[][] getPalette() {
        if (this.palette == null) this.palette = this.toFloatPalette(this.pixels);

        return this.palette;
    }

    @Override
    public int getColorFor(BlockView view, BlockState state, BlockPos pos) {
        return this.colorAt(state, pos);
    }

    /**
     * Looks up the biome for state and pos through ActiveRenderer.getBiome and picks the color for
     * that biome.
     */
    public int colorAt(BlockState state, BlockPos pos) {
        return this.pickColor(ActiveRenderer.getBiome(state, pos), pos);
    }

    @Override
    public boolean isFixed() {
        return this.mode == 2;
    }

    /**
     * Dispatches on mode. Modes 0 and 1 sample the image; anything else, including 2 and -1,
     * returns defaultColor without touching pixels.
     */
    public int pickColor(Biome biome, BlockPos pos) {
        return this.mode == 0 ? this.pickGradientColor(biome, pos)
                : this.mode == 1 ? this.pickNoisyColor(biome, pos) : this.defaultColor;
    }

    /**
     * Averages colorAt over a square of (2i + 1) by (2i + 1) columns centered on the floored x and
     * z, all at the floored y; mode 2 returns defaultColor at once. Each color is split into three
     * channels by table shifts and masks, summed, divided by the sample count and packed again, so
     * only those three channels reach the result.
     */
    public int blendColor(BlockState state, double d, double d1, double d2, int i) {
        if (this.mode == 2) return this.defaultColor;
        int i1 = MathHelper.floor(d);
        int i2 = MathHelper.floor(d1);
        int i3 = MathHelper.floor(d2);
        int i4 = 0;
        int i5 = 0;
        int i6 = 0;
        int i7 = 0;
        // One MutablePosition is moved to each sample instead of allocating a position per column.
        MutablePosition mutablePos = new MutablePosition(0, 0, 0);

        // Example: i = 1 runs x and z from center - 1 to center + 1, nine samples, so each channel
        // sum is divided by 9 with truncation. i must be zero or more, since a negative i skips
        // both loops and the divisions by a zero count throw ArithmeticException.
        for (int i8 = i1 - i; i8 <= i1 + i; ++i8) {
            for (int i9 = i3 - i; i9 <= i3 + i; ++i9) {
                mutablePos.setPosition(i8, i2, i9);
                int i10 = this.colorAt(state, mutablePos);
                i4 += i10 >> decodeInt(1809, 5250177981480438703L) & decodeInt(22061, 5031201029532867226L);
                i5 += i10 >> decodeInt(17260, 5157818368711053279L) & decodeInt(22061, 5031201029532867226L);
                i6 += i10 & decodeInt(22061, 5031201029532867226L);
                ++i7;
            }
        }

        int red = i4 / i7;
        int green = i5 / i7;
        int blue = i6 / i7;
        return red << decodeInt(1809, 5250177981480438703L) | green << decodeInt(17260, 5157818368711053279L) | blue;
    }

    /**
     * Mode 0 lookup. Temperature t and humidity h are clamped to 0..1; the column is (1 - t) *
     * (width - 1) and the row is (1 - h * t) * (height - 1), both truncated. Example: t = 0.5 and
     * h = 0.5 on a 256 by 256 image give column 127.5, truncated to 127, and row 0.75 * 255 =
     * 191.25, truncated to 191.
     */
    private int pickGradientColor(Biome biome, BlockPos pos) {
        double d = MathHelper.clamp(biome.getTemperature(pos), 0.0F, 1.0F);
        double d1 = MathHelper.clamp(biome.getHumidity(), 0.0F, 1.0F) * d;
        return this.getPixelAt((int) ((1.0 - d) * (this.width - 1)), (int) ((1.0 - d1) * (this.height - 1)));
    }

    /**
     * Mode 1 lookup. The column is the biome id and the row is the block height minus yOffset,
     * both clamped by getPixelAt. Example: height 70 with yOffset 64 reads row 6. A positive
     * xOffset adds a shift to the row that is derived from a hash of the x and z coordinates.
     */
    private int pickNoisyColor(Biome biome, BlockPos pos) {
        int i = biome.id;
        int i2 = pos.getY() - this.yOffset;
        // spread the row by a hash of the position
        if (this.xOffset > 0) {
            int i3 = ArrayUtil.intHash(pos.getX() << decodeInt(1809, 5250177981480438703L) + pos.getZ());
            // range counts the possible shifts. Example: xOffset 2 gives 5, and a non-negative
            // masked hash taken mod 5 gives 0..4, which minus 2 becomes a shift of -2..2.
            int range = (this.xOffset * 2) + 1;
            i2 += (i3 & decodeInt(22061, 5031201029532867226L)) % range - this.xOffset;
        }

        return this.getPixelAt(i, i2);
    }

    /**
     * 1 for a fixed map and the pixel count otherwise, so every mode except 2 needs pixels to be
     * set.
     */
    public int getPaletteSize() {
        return this.mode == 2 ? 1 : this.pixels.length;
    }

    /**
     * After a successful readColors this is the image width; before that it is the configured
     * value.
     */
    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    /**
     * Converts each packed color to red, green and blue floats using table shifts and masks,
     * dividing each channel by 255. A channel value of 255 becomes 1.0 and 51 becomes about 0.2.
     */
    private static float[][] toFloatPalette(int[] colors) {
        float[][] result = new float[colors.length][3];

        for (int i = 0; i < colors.length; ++i) {
            int rgb = colors[i];
            float r = (rgb >> decodeInt(3898, 6181759546336445323L) & decodeInt(760, 6703351563919101507L)) / 255.0F;
            float g = (rgb >> decodeInt(11633, 6687758845804192193L) & decodeInt(22061, 5031201029532867226L)) / 255.0F;
            float b = (rgb & decodeInt(22061, 5031201029532867226L)) / 255.0F;
            float[] frgb = result[i];
            frgb[0] = r;
            frgb[1] = g;
            frgb[2] = b;
        }

        return result;
    }

    /**
     * Starts from an empty array when there are no entries and stores the array that
     * ArrayUtil.addToArray returns. Duplicate slots are not checked.
     */
    public void addEntry(IndexedSlots entry) {
        if (this.entries == null) this.entries = new IndexedSlots[0];

        this.entries = (IndexedSlots[]) ArrayUtil.addToArray(this.entries, entry);
    }

    /**
     * Adds index i1 to the slot whose index is i, ignoring a negative i1. When no such slot
     * exists, a new IndexedSlots(i, i1) is appended, even when i1 is negative.
     */
    public void setEntry(int i, int i1) {
        IndexedSlots slot = this.findEntry(i);
        if (slot != null) {
            if (i1 >= 0) slot.addIndex(i1);
        } else {
            this.addEntry(new IndexedSlots(i, i1));
        }
    }

    /**
     * Linear search that returns the first slot with index i; null when entries is null or nothing
     * matches.
     */
    private IndexedSlots findEntry(int i) {
        if (this.entries == null) return null;

        for (int i1 = 0; i1 < this.entries.length; ++i1) {
            IndexedSlots slot = this.entries[i1];
            if (slot.getIndex() == i) return slot;
        }

        return null;
    }

    /**
     * Collects each distinct non-negative slot index once through a HashSet, so duplicates
     * collapse and the order of the returned array is not defined. Returns null when there are no
     * entries and an empty array when every index is negative.
     */
    public int[] getEntryKeys() {
        if (this.entries == null) return null;

        Set set = new HashSet();

        for (int i = 0; i < this.entries.length; ++i) {
            IndexedSlots slot = this.entries[i];
            if (slot.getIndex() >= 0) set.add(slot.getIndex());
        }

        Integer[] integers = (Integer[]) set.toArray(new Integer[set.size()]);
        int[] result = new int[integers.length];

        for (int l = 0; l < integers.length; ++l) result[l] = integers[l];

        return result;
    }

    @Override
    public String toString() {
        // Joins name, path, the entry array text and basePath, with table strings as separators.
        String s = this.name;
        String s1 = this.path;
        String s2 = ArrayUtil.arrayToString(this.entries);
        String s3 = this.basePath;
        return s + "" + s1 + decodeString(18093, -16539) + s2 + decodeString(18107, 23761) + s3;
    }

    /**
     * Returns its argument unchanged.
     */
    private static Exception wrapException(Exception e) {
        return e;
    }

    // looks up and caches an entry of the decoded string table
    private static String decodeString(int i, int i1) {
        // The first argument picks one of the 41 slots: it is XORed with 0x46b1 and cut to 16
        // bits. Once a slot is cached, later calls return it without looking at the second
        // argument, so for a given slot only the first call's key takes effect.
        int key = (i ^ 0x46b1) & 0xffff;
        if (decodedCache[key] == null) {
            char[] chars = decodedStrings[key].toCharArray();
            int shift;
            // The low byte of the slot's first stored character selects a shift from this fixed
            // table of 255 cases plus a default.
            switch (chars[0] & 0xff) {
                case 0:
                    shift = 43;
                    break;
                case 1:
                    shift = 63;
                    break;
                case 2:
                    shift = 44;
                    break;
                case 3:
                    shift = 160;
                    break;
                case 4:
                    shift = 193;
                    break;
                case 5:
                    shift = 46;
                    break;
                case 6:
                    shift = 92;
                    break;
                case 7:
                    shift = 70;
                    break;
                case 8:
                    shift = 38;
                    break;
                case 9:
                    shift = 51;
                    break;
                case 10:
                    shift = 67;
                    break;
                case 11:
                    shift = 211;
                    break;
                case 12:
                    shift = 176;
                    break;
                case 13:
                    shift = 85;
                    break;
                case 14:
                    shift = 108;
                    break;
                case 15:
                    shift = 201;
                    break;
                case 16:
                    shift = 111;
                    break;
                case 17:
                    shift = 222;
                    break;
                case 18:
                    shift = 189;
                    break;
                case 19:
                    shift = 49;
                    break;
                case 20:
                    shift = 37;
                    break;
                case 21:
                    shift = 151;
                    break;
                case 22:
                    shift = 35;
                    break;
                case 23:
                    shift = 159;
                    break;
                case 24:
                    shift = 226;
                    break;
                case 25:
                    shift = 2;
                    break;
                case 26:
                    shift = 152;
                    break;
                case 27:
                    shift = 59;
                    break;
                case 28:
                    shift = 209;
                    break;
                case 29:
                    shift = 228;
                    break;
                case 30:
                    shift = 154;
                    break;
                case 31:
                    shift = 192;
                    break;
                case 32:
                    shift = 18;
                    break;
                case 33:
                    shift = 26;
                    break;
                case 34:
                    shift = 83;
                    break;
                case 35:
                    shift = 54;
                    break;
                case 36:
                    shift = 174;
                    break;
                case 37:
                    shift = 244;
                    break;
                case 38:
                    shift = 98;
                    break;
                case 39:
                    shift = 16;
                    break;
                case 40:
                    shift = 27;
                    break;
                case 41:
                    shift = 225;
                    break;
                case 42:
                    shift = 103;
                    break;
                case 43:
                    shift = 94;
                    break;
                case 44:
                    shift = 164;
                    break;
                case 45:
                    shift = 36;
                    break;
                case 46:
                    shift = 79;
                    break;
                case 47:
                    shift = 91;
                    break;
                case 48:
                    shift = 184;
                    break;
                case 49:
                    shift = 133;
                    break;
                case 50:
                    shift = 134;
                    break;
                case 51:
                    shift = 78;
                    break;
                case 52:
                    shift = 188;
                    break;
                case 53:
                    shift = 139;
                    break;
                case 54:
                    shift = 14;
                    break;
                case 55:
                    shift = 93;
                    break;
                case 56:
                    shift = 105;
                    break;
                case 57:
                    shift = 167;
                    break;
                case 58:
                    shift = 181;
                    break;
                case 59:
                    shift = 71;
                    break;
                case 60:
                    shift = 23;
                    break;
                case 61:
                    shift = 143;
                    break;
                case 62:
                    shift = 155;
                    break;
                case 63:
                    shift = 146;
                    break;
                case 64:
                    shift = 243;
                    break;
                case 65:
                    shift = 124;
                    break;
                case 66:
                    shift = 216;
                    break;
                case 67:
                    shift = 178;
                    break;
                case 68:
                    shift = 150;
                    break;
                case 69:
                    shift = 76;
                    break;
                case 70:
                    shift = 231;
                    break;
                case 71:
                    shift = 162;
                    break;
                case 72:
                    shift = 109;
                    break;
                case 73:
                    shift = 81;
                    break;
                case 74:
                    shift = 223;
                    break;
                case 75:
                    shift = 220;
                    break;
                case 76:
                    shift = 200;
                    break;
                case 77:
                    shift = 12;
                    break;
                case 78:
                    shift = 25;
                    break;
                case 79:
                    shift = 210;
                    break;
                case 80:
                    shift = 64;
                    break;
                case 81:
                    shift = 186;
                    break;
                case 82:
                    shift = 249;
                    break;
                case 83:
                    shift = 136;
                    break;
                case 84:
                    shift = 31;
                    break;
                case 85:
                    shift = 95;
                    break;
                case 86:
                    shift = 240;
                    break;
                case 87:
                    shift = 53;
                    break;
                case 88:
                    shift = 69;
                    break;
                case 89:
                    shift = 135;
                    break;
                case 90:
                    shift = 39;
                    break;
                case 91:
                    shift = 29;
                    break;
                case 92:
                    shift = 236;
                    break;
                case 93:
                    shift = 119;
                    break;
                case 94:
                    shift = 144;
                    break;
                case 95:
                    shift = 90;
                    break;
                case 96:
                    shift = 47;
                    break;
                case 97:
                    shift = 101;
                    break;
                case 98:
                    shift = 202;
                    break;
                case 99:
                    shift = 22;
                    break;
                case 100:
                    shift = 41;
                    break;
                case 101:
                    shift = 129;
                    break;
                case 102:
                    shift = 15;
                    break;
                case 103:
                    shift = 113;
                    break;
                case 104:
                    shift = 238;
                    break;
                case 105:
                    shift = 13;
                    break;
                case 106:
                    shift = 21;
                    break;
                case 107:
                    shift = 185;
                    break;
                case 108:
                    shift = 215;
                    break;
                case 109:
                    shift = 212;
                    break;
                case 110:
                    shift = 17;
                    break;
                case 111:
                    shift = 171;
                    break;
                case 112:
                    shift = 221;
                    break;
                case 113:
                    shift = 148;
                    break;
                case 114:
                    shift = 198;
                    break;
                case 115:
                    shift = 235;
                    break;
                case 116:
                    shift = 7;
                    break;
                case 117:
                    shift = 194;
                    break;
                case 118:
                    shift = 195;
                    break;
                case 119:
                    shift = 204;
                    break;
                case 120:
                    shift = 247;
                    break;
                case 121:
                    shift = 120;
                    break;
                case 122:
                    shift = 253;
                    break;
                case 123:
                    shift = 52;
                    break;
                case 124:
                    shift = 224;
                    break;
                case 125:
                    shift = 199;
                    break;
                case 126:
                    shift = 99;
                    break;
                case 127:
                    shift = 128;
                    break;
                case 128:
                    shift = 65;
                    break;
                case 129:
                    shift = 126;
                    break;
                case 130:
                    shift = 156;
                    break;
                case 131:
                    shift = 87;
                    break;
                case 132:
                    shift = 117;
                    break;
                case 133:
                    shift = 161;
                    break;
                case 134:
                    shift = 229;
                    break;
                case 135:
                    shift = 227;
                    break;
                case 136:
                    shift = 20;
                    break;
                case 137:
                    shift = 6;
                    break;
                case 138:
                    shift = 61;
                    break;
                case 139:
                    shift = 132;
                    break;
                case 140:
                    shift = 66;
                    break;
                case 141:
                    shift = 1;
                    break;
                case 142:
                    shift = 246;
                    break;
                case 143:
                    shift = 102;
                    break;
                case 144:
                    shift = 169;
                    break;
                case 145:
                    shift = 187;
                    break;
                case 146:
                    shift = 127;
                    break;
                case 147:
                    shift = 248;
                    break;
                case 148:
                    shift = 56;
                    break;
                case 149:
                    shift = 145;
                    break;
                case 150:
                    shift = 88;
                    break;
                case 151:
                    shift = 245;
                    break;
                case 152:
                    shift = 158;
                    break;
                case 153:
                    shift = 130;
                    break;
                case 154:
                    shift = 116;
                    break;
                case 155:
                    shift = 140;
                    break;
                case 156:
                    shift = 34;
                    break;
                case 157:
                    shift = 163;
                    break;
                case 158:
                    shift = 122;
                    break;
                case 159:
                    shift = 33;
                    break;
                case 160:
                    shift = 233;
                    break;
                case 161:
                    shift = 77;
                    break;
                case 162:
                    shift = 241;
                    break;
                case 163:
                    shift = 57;
                    break;
                case 164:
                    shift = 8;
                    break;
                case 165:
                    shift = 58;
                    break;
                case 166:
                    shift = 218;
                    break;
                case 167:
                    shift = 237;
                    break;
                case 168:
                    shift = 168;
                    break;
                case 169:
                    shift = 190;
                    break;
                case 170:
                    shift = 207;
                    break;
                case 171:
                    shift = 141;
                    break;
                case 172:
                    shift = 110;
                    break;
                case 173:
                    shift = 183;
                    break;
                case 174:
                    shift = 149;
                    break;
                case 175:
                    shift = 68;
                    break;
                case 176:
                    shift = 208;
                    break;
                case 177:
                    shift = 131;
                    break;
                case 178:
                    shift = 100;
                    break;
                case 179:
                    shift = 137;
                    break;
                case 180:
                    shift = 32;
                    break;
                case 181:
                    shift = 254;
                    break;
                case 182:
                    shift = 50;
                    break;
                case 183:
                    shift = 173;
                    break;
                case 184:
                    shift = 239;
                    break;
                case 185:
                    shift = 89;
                    break;
                case 186:
                    shift = 84;
                    break;
                case 187:
                    shift = 9;
                    break;
                case 188:
                    shift = 112;
                    break;
                case 189:
                    shift = 242;
                    break;
                case 190:
                    shift = 104;
                    break;
                case 191:
                    shift = 205;
                    break;
                case 192:
                    shift = 82;
                    break;
                case 193:
                    shift = 153;
                    break;
                case 194:
                    shift = 206;
                    break;
                case 195:
                    shift = 250;
                    break;
                case 196:
                    shift = 19;
                    break;
                case 197:
                    shift = 42;
                    break;
                case 198:
                    shift = 62;
                    break;
                case 199:
                    shift = 40;
                    break;
                case 200:
                    shift = 175;
                    break;
                case 201:
                    shift = 30;
                    break;
                case 202:
                    shift = 157;
                    break;
                case 203:
                    shift = 24;
                    break;
                case 204:
                    shift = 172;
                    break;
                case 205:
                    shift = 217;
                    break;
                case 206:
                    shift = 252;
                    break;
                case 207:
                    shift = 219;
                    break;
                case 208:
                    shift = 147;
                    break;
                case 209:
                    shift = 73;
                    break;
                case 210:
                    shift = 142;
                    break;
                case 211:
                    shift = 165;
                    break;
                case 212:
                    shift = 3;
                    break;
                case 213:
                    shift = 123;
                    break;
                case 214:
                    shift = 125;
                    break;
                case 215:
                    shift = 106;
                    break;
                case 216:
                    shift = 28;
                    break;
                case 217:
                    shift = 55;
                    break;
                case 218:
                    shift = 5;
                    break;
                case 219:
                    shift = 138;
                    break;
                case 220:
                    shift = 72;
                    break;
                case 221:
                    shift = 0;
                    break;
                case 222:
                    shift = 197;
                    break;
                case 223:
                    shift = 45;
                    break;
                case 224:
                    shift = 203;
                    break;
                case 225:
                    shift = 75;
                    break;
                case 226:
                    shift = 96;
                    break;
                case 227:
                    shift = 97;
                    break;
                case 228:
                    shift = 4;
                    break;
                case 229:
                    shift = 48;
                    break;
                case 230:
                    shift = 182;
                    break;
                case 231:
                    shift = 234;
                    break;
                case 232:
                    shift = 170;
                    break;
                case 233:
                    shift = 74;
                    break;
                case 234:
                    shift = 166;
                    break;
                case 235:
                    shift = 121;
                    break;
                case 236:
                    shift = 107;
                    break;
                case 237:
                    shift = 80;
                    break;
                case 238:
                    shift = 86;
                    break;
                case 239:
                    shift = 115;
                    break;
                case 240:
                    shift = 179;
                    break;
                case 241:
                    shift = 118;
                    break;
                case 242:
                    shift = 230;
                    break;
                case 243:
                    shift = 214;
                    break;
                case 244:
                    shift = 10;
                    break;
                case 245:
                    shift = 191;
                    break;
                case 246:
                    shift = 213;
                    break;
                case 247:
                    shift = 180;
                    break;
                case 248:
                    shift = 11;
                    break;
                case 249:
                    shift = 114;
                    break;
                case 250:
                    shift = 232;
                    break;
                case 251:
                    shift = 251;
                    break;
                case 252:
                    shift = 255;
                    break;
                case 253:
                    shift = 196;
                    break;
                case 254:
                    shift = 177;
                    break;
                default:
                    shift = 60;
                    break;
            }
            int shiftKey = shift;
            // Two running keys come from the low and high bytes of the second argument, each
            // reduced by the shift and wrapped back into 0..255. Example: a low byte of 10 with
            // shift 43 gives -33, which becomes 223.
            int low = (i1 & 0xff) - shiftKey;
            if (low < 0) {
                low += 256;
            }
            int high = ((i1 & 0xffff) >>> 8) - shiftKey;
            if (high < 0) {
                high += 256;
            }
            // Even positions are XORed with the low key and odd positions with the high key. After
            // each character its key is rotated right by 3 within 8 bits and XORed with the
            // character just produced, so every output depends on all earlier outputs of the same
            // parity.
            for (int pos = 0; pos < chars.length; pos++) {
                int parity = pos % 2;
                int slot = pos;
                char c = chars[slot];
                if (parity == 0) {
                    chars[slot] = (char) (c ^ low);
                    low = ((low >>> 3 | low << 5) ^ chars[pos]) & 0xff;
                } else {
                    chars[slot] = (char) (c ^ high);
                    high = ((high >>> 3 | high << 5) ^ chars[pos]) & 0xff;
                }
            }
            // The text is interned and cached, so repeated lookups return the same String
            // instance.
            decodedCache[key] = new String(chars).intern();
        }
        return decodedCache[key];
    }

    // looks up and caches an entry of the decoded number table
    private static int decodeInt(int i, long l) {
        // The slot is the first argument XOR the low 15 bits of the key XOR 0xcbb. The value is
        // the stored long XOR the key, cut to its low 32 bits. As in decodeString, a cached slot
        // ignores the key on later calls.
        int i1 = i ^ (int) (l & 0x7fffL) ^ 0xcbb;
        if (decodedInts[i1] == null) {
            decodedInts[i1] = (int) (decodedLongs[i1] ^ l);
        }
        return decodedInts[i1];
    }
    // fills the string and number tables and the constants taken from them
    static {
        // Fills both tables in one pass through labeled loops that act as a state machine, all at
        // class load. Any Throwable is rethrown unchanged through rethrow$.
        try {
            // The 41 string entries are read from two encoded strings, one after the other.
            String[] decoded = new String[41];
            int index = 0;
            String encoded = "";
            int encodedLength = ""
                    .length();
            // The first chunk of the first string has a fixed length of 9. Each later chunk is
            // preceded by one character holding its length, which offset++ skips.
            char chunkSize = '\t';
            int offset = -1;
            decodeLoop:
            while (true) {
                // Chunks of the first string use mask 60; after the switch further down, chunks of
                // the second string use 33.
                int baseMask = 60;
                offset++;
                String chunk = encoded.substring(offset, offset + chunkSize);
                // State -1 handles the first string and state 0 the second; the switch below reads
                // the state through switchState.
                int state = -1;
                while (true) {
                    int switchState = state;
                    int unusedState = state;
                    char[] chars = chunk.toCharArray();
                    int charCount = chars.length;
                    int charIndex = 0;
                    int remaining = charCount;
                    char[] charsCopy = chars;
                    int mask = baseMask;
                    int continueFlag;
                    if (charCount <= 1) {
                        continueFlag = 0;
                    } else {
                        continueFlag = 1;
                    }
                    // Each character is XORed exactly once, with continueFlag alternating between
                    // checking whether the chunk is finished and transforming the next character.
                    while (true) {
                        if (continueFlag != 0) {
                            int remainingCopy = remaining;
                            char[] charsCopy2 = charsCopy;
                            int maskCopy = mask;
                            remaining = remainingCopy;
                            if (remainingCopy <= charIndex) {
                                String result = new String(charsCopy).intern();
                                int resultCount = remaining;
                                switch (switchState) {
                                    case 0: {
                                        decoded[index++] = result;
                                        // Second string: while chunks remain, it reads the next
                                        // length and leaves the switch for the mask-33 step. When
                                        // the string is exhausted, it publishes the tables and
                                        // starts the number table.
                                        if ((offset += chunkSize) < encodedLength) {
                                            chunkSize = encoded.charAt(offset);
                                            break;
                                        }
                                        // decodedStrings and decodedCache are published before the
                                        // constants below because decodeString reads both.
                                        decodedStrings = decoded;
                                        decodedCache = new String[41];
                                        PREFIX_TEXT = decodeString(18086, 3732);
                                        NAME_SEPARATOR = decodeString(18104, 10759);
                                        WIDTH_KEY = decodeString(18080, -1967);
                                        HEIGHT_KEY = decodeString(18081, -15501);
                                        RESOURCE_ROOT = decodeString(18101, 10825);
                                        TYPE_KEY = decodeString(18088, 10123);
                                        PROPERTY_KEY = decodeString(18071, 29547);
                                        ENTRY_KEY = decodeString(18092, 23792);
                                        SUFFIX_TEXT = decodeString(18073, 2455);
                                        // Number table: each group of 8 characters is read as
                                        // bytes, assembled into a long and XORed with this key.
                                        // The 14 values come from two encoded strings.
                                        long key = 3431989997630581227L;
                                        long[] longs = new long[14];
                                        int longIndex = 0;
                                        String encodedLongs = "";
                                        int longLength = ""
                                                .length();
                                        int longPos = 0;
                                        longLoop:
                                        while (true) {
                                            int startPos = longPos;
                                            longPos += 8;
                                            byte[] bytes = encodedLongs.substring(startPos, longPos).getBytes("");
                                            long[] longsCopy = longs;
                                            int slot = longIndex;
                                            longIndex++;
                                            // Big-endian assembly, so the first byte becomes the
                                            // top 8 bits. Example: bytes 0, 0, 0, 0, 0, 0, 1, 2
                                            // give 1 * 256 + 2 = 258.
                                            long value = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40 | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16 | (bytes[6] & 0xffL) << 8 | (bytes[7] & 0xffL);
                                            int switchLong = -1;
                                            while (true) {
                                                int switchLongCopy = switchLong;
                                                long decodedValue = value ^ key;
                                                // switchLong -1 serves the first string and 0 the
                                                // second. At the end of the first string it switches
                                                // to the second and keeps reading; at the end of the
                                                // second it publishes the tables and leaves the
                                                // whole initializer loop.
                                                switch (switchLong) {
                                                    case 0:
                                                        longsCopy[slot] = decodedValue;
                                                        if (longPos >= longLength) {
                                                            // decodedLongs and decodedInts must exist before
                                                            // decodeInt runs on the next lines.
                                                            decodedLongs = longs;
                                                            decodedInts = new Integer[14];
                                                            DEFAULT_COLOR_KEY = decodeInt(22413, 2100189336952724283L);
                                                            ALIASES = new String[] {decodeString(18089, -15088), decodeString(18064, 25563), decodeString(18090, -20992)};
                                                            break decodeLoop;
                                                        }
                                                        break;
                                                    default:
                                                        longsCopy[slot] = decodedValue;
                                                        if (longPos >= longLength) {
                                                            encodedLongs = "";
                                                            longLength = ""
                                                                    .length();
                                                            longPos = 0;
                                                            break;
                                                        }
                                                        continue longLoop;
                                                }
                                                int nextStart = longPos;
                                                longPos += 8;
                                                byte[] nextBytes = encodedLongs.substring(nextStart, longPos).getBytes("");
                                                longsCopy = longs;
                                                slot = longIndex;
                                                longIndex++;
                                                value = (nextBytes[0] & 0xffL) << 56 | (nextBytes[1] & 0xffL) << 48 | (nextBytes[2] & 0xffL) << 40 | (nextBytes[3] & 0xffL) << 32 | (nextBytes[4] & 0xffL) << 24 | (nextBytes[5] & 0xffL) << 16 | (nextBytes[6] & 0xffL) << 8 | (nextBytes[7] & 0xffL);
                                                switchLong = 0;
                                            }
                                        }
                                    }
                                    // First string: it stores the chunk and loops back with mask
                                    // 60 while chunks remain. At the end it switches to the second
                                    // string, whose first chunk has the fixed length 17.
                                    default:
                                        decoded[index++] = result;
                                        if ((offset += chunkSize) < encodedLength) {
                                            chunkSize = encoded.charAt(offset);
                                            continue decodeLoop;
                                        }
                                        encoded = "";
                                        encodedLength = ""
                                                .length();
                                        chunkSize = '\u0011';
                                        offset = -1;
                                        break;
                                }
                                // Shared path into the next chunk of the second string: skip the
                                // length character, cut the chunk and re-enter with state 0.
                                baseMask = 33;
                                offset++;
                                chunk = encoded.substring(offset, offset + chunkSize);
                                state = 0;
                                break;
                            }
                            continueFlag = 0;
                            continue;
                        }
                        int maskAgain = mask;
                        char[] charsAgain = charsCopy;
                        int indexAgain = charIndex;
                        while (true) {
                            char[] charsInner = charsAgain;
                            int indexInner = indexAgain;
                            int maskInner = maskAgain;
                            char current = charsAgain[indexAgain];
                            int keyByte;
                            // The key for each character cycles through seven fixed bytes by
                            // position and is combined with the chunk mask. Example: with mask 60,
                            // position 8 uses case 8 % 7 = 1, so keyByte is 11 and the XOR value
                            // is 60 ^ 11 = 55.
                            switch (charIndex % 7) {
                                case 0:
                                    keyByte = 67;
                                    break;
                                case 1:
                                    keyByte = 11;
                                    break;
                                case 2:
                                    keyByte = 105;
                                    break;
                                case 3:
                                    keyByte = 27;
                                    break;
                                case 4:
                                    keyByte = 70;
                                    break;
                                case 5:
                                    keyByte = 14;
                                    break;
                                default:
                                    keyByte = 69;
                                    break;
                            }
                            charsInner[indexInner] = (char) (current ^ (maskInner ^ keyByte));
                            charIndex++;
                            // Both masks, 60 and 33, are nonzero, so this branch runs after every
                            // character and returns control to the completion check.
                            if (mask != 0) {
                                continueFlag = 1;
                                break;
                            }
                            maskAgain = mask;
                            charsAgain = charsCopy;
                            indexAgain = mask;
                        }
                    }
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws the given Throwable through an unchecked cast to T, so checked exceptions from the
     * initializer need no throws clause. One example is the UnsupportedEncodingException that
     * getBytes(String) declares.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
