package unnamed;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.gb;
import net.minecraft.id;
import net.minecraft.lA;
import net.minecraft.nZ;
import net.minecraft.q5;
import net.minecraft.qK;

public class CustomColormap
implements RenderSelector {
    public String path = null;
    public String name = null;
    private int format = -1;
    private IntMatcher2 [] entries = null;
    private String imagePath = null;
    private int defaultColor = -1;
    private int spread = 0;
    private int yOffset = 0;
    private int width = 0;
    private int height = 0;
    private int [] pixels = null;
    private float [][] colors = null;
    private static final int UNSET = -1;
    private static final int BIOME = 0;
    private static final int HEIGHT = 1;
    private static final int FIXED = 2;
    public static final String FIRST_CHOICE;
    public static final String SECOND_CHOICE;
    public static final String THIRD_CHOICE;
    public static final String[] CHOICES;
    public static final String FIRST_TEXT;
    public static final String SECOND_TEXT;
    public static final String THIRD_TEXT;
    public static final String FOURTH_TEXT;
    public static final String FIFTH_TEXT;
    public static final String SIXTH_TEXT;
    private static final String[] STRINGS;

    public CustomColormap(Properties properties, String filePath, int width, int height, String defaultFormat) throws Exception {
        PropertyParser propertyParser = new PropertyParser(STRINGS[7]);
        this.path = propertyParser.parseBasePath(filePath);
        this.name = propertyParser.parseName(filePath);
        this.format = this.parseFormat(properties.getProperty(STRINGS[4], defaultFormat));
        this.entries = propertyParser.parseMatchers(properties.getProperty(STRINGS[5]));
        this.imagePath = CustomColormap.resolvePath(properties.getProperty(STRINGS[22]), filePath, this.name);
        this.defaultColor = PropertyParser.parseColor(properties.getProperty(STRINGS[17]), -1);
        this.spread = propertyParser.parseInt(properties.getProperty(STRINGS[25]), 0);
        this.yOffset = propertyParser.parseInt(properties.getProperty(STRINGS[1]), 0);
        this.width = width;
        this.height = height;
    }

    public boolean isApplicable(final String source) throws Exception {
        switch (this.format) {
            case 0:
            case 1: {
                break;
            }
            case 2: {
                if (this.defaultColor < 0) {
                    this.defaultColor = 0xFFFFFF;
                }
                return true;
            }
            default: {
                return false;
            }
        }
        if (this.imagePath == null) {
            logError(STRINGS[9] + source);
            return false;
        }
        else {
            this.loadPixels();
            if (this.pixels == null) {
                return false;
            }
            else {
                if (this.defaultColor < 0) {
                    if (this.format == 0) {
                        this.defaultColor = this.getColorAt(127, 127);
                    }
                    if (this.format == 1) {
                        this.defaultColor = this.getHeightColor(nZ.P, new q5(0, 64, 0));
                    }
                }
                return true;
            }
        }
    }

    public boolean ensureLoaded(final String source) throws Exception {
        if (this.entries != null) {
            return true;
        }
        else {
            this.entries = this.parseEntries();
            if (this.entries != null) {
                return true;
            }
            else {
                logError(STRINGS[11] + source);
                return false;
            }
        }
    }

    private IntMatcher2 [] parseEntries() throws Exception {
        final net.minecraft.cZ block = net.minecraft.cZ.a(this.path);
        if (block != null) {
            return new IntMatcher2[] {new IntMatcher2(net.minecraft.cZ.a(block))};
        }
        else {
            final Matcher matcher = Pattern.compile(STRINGS[13]).matcher(this.path);
            if (matcher.matches()) {
                final int blockId = Client.parseInt(matcher.group(1), -1);
                if (blockId >= 0) {
                    return new IntMatcher2[] {new IntMatcher2(blockId)};
                }
            }
            return new PropertyParser(STRINGS[27]).parseMatchers(this.path);
        }
    }

    private void loadPixels() {
        try {
            this.pixels = null;
            if (this.imagePath == null) {
                return;
            }
            final String imageFile = this.imagePath + STRINGS[6];
            final InputStream stream = Client.getResourceStream(new lA(imageFile));
            if (stream == null) {
                return;
            }
            final BufferedImage image = net.minecraft.client.eE.a(stream);
            if (image == null) {
                return;
            }
            final int imageWidth = image.getWidth();
            final int imageHeight = image.getHeight();
            boolean sizeMatches = (this.width < 0 || this.width == imageWidth) && (this.height < 0 || this.height == imageHeight);
            if (!sizeMatches) {
                logWarning(STRINGS[23] + imageWidth + "" + imageHeight + STRINGS[14] + this.width + "" + this.height + STRINGS[16] + imageFile);
            }
            this.width = imageWidth;
            this.height = imageHeight;
            if (this.width <= 0 || this.height <= 0) {
                logError(STRINGS[30] + imageWidth + "" + imageHeight + STRINGS[26] + imageFile);
                return;
            }
            this.pixels = new int[imageWidth * imageHeight];
            image.getRGB(0, 0, imageWidth, imageHeight, this.pixels, 0, imageWidth);
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static void logWarning(final String message) {
        Client.warn(STRINGS[33] + message);
    }

    private static void logError(final String message) {
        Client.error(STRINGS[10] + message);
    }

    private static String resolvePath(String source, final String filePath, final String basePath) {
        String fileName;
        if (source == null) {
            fileName = filePath;
            int index = filePath.lastIndexOf(47);
            if (index >= 0) {
                fileName = filePath.substring(index + 1);
            }
            index = fileName.lastIndexOf(46);
            if (index >= 0) {
                fileName = fileName.substring(0, index);
            }
            fileName = normalizePath(fileName, basePath);
        }
        else {
            if (source.endsWith(STRINGS[34])) {
                source = source.substring(0, source.length() - STRINGS[34].length());
            }
            fileName = normalizePath(source, basePath);
        }
        return fileName;
    }

    private static String normalizePath(final String path, final String basePath) {
        String result = PathCrypto.resolve(path, basePath);
        if (!result.startsWith(basePath) && !result.startsWith(STRINGS[31]) && !result.startsWith(STRINGS[24])) {
            result = basePath + "" + result;
        }
        if (result.endsWith(STRINGS[6])) {
            result = result.substring(0, result.length() - 4);
        }
        final String prefix = STRINGS[8];
        if (result.startsWith(prefix)) {
            result = result.substring(prefix.length());
        }
        if (result.startsWith("")) {
            result = result.substring(1);
        }
        return result;
    }

    public boolean matchesBlock(final gb block) {
        return net.MatchUtil.matchesAnyMeta(block.b_3(), block.a_3(), this.entries);
    }

    public int getRandomColor() throws Exception {
        if (this.format == 2) {
            return this.defaultColor;
        }
        else {
            return this.pixels[CustomColors.random.nextInt(this.pixels.length)];
        }
    }

    public int getDefaultColor() {
        return this.defaultColor;
    }

    public int getColorByIndex(final int index) {
        return this.pixels[Client.clamp(index, 0, this.pixels.length - 1)] & 0xFFFFFF;
    }

    public int getColorAt(final int x, final int y) {
        return this.pixels[Client.clamp(y, 0, this.height - 1) * this.width + Client.clamp(x, 0, this.width - 1)] & 0xFFFFFF;
    }

    public float[][] getColors() {
        if (this.colors == null) {
            this.colors = toFloatColors(this.pixels);
        }
        return this.colors;
    }

    @Override
    public int select(final id world, final q5 pos) {
        return this.getBiomeColor(CustomColors.getTypeAt(world, pos), pos);
    }

    @Override
    public boolean isSupported() {
        return this.format == 2;
    }

    public int getBiomeColor(final nZ biome, final q5 pos) {
        switch (this.format) {
            case 0: {
                return this.getClimateColor(biome, pos);
            }
            case 1: {
                return this.getHeightColor(biome, pos);
            }
            default: {
                return this.defaultColor;
            }
        }
    }

    public int getAverageColor(final id world, final double x, final double y, final double z, final int radius) throws Exception {
        if (this.format == 2) {
            return this.defaultColor;
        }
        final int blockX = qK.a(x);
        final int blockY = qK.a(y);
        final int blockZ = qK.a(z);
        int red = 0;
        int green = 0;
        int blue = 0;
        int count = 0;
        final Position3D position3D = new Position3D(0, 0, 0);
        for (int posX = blockX - radius; posX <= blockX + radius; ++posX) {
            for (int posZ = blockZ - radius; posZ <= blockZ + radius; ++posZ) {
                position3D.setPosition(posX, blockY, posZ);
                final int color = this.select(world, position3D);
                red += (color >> 16 & 0xFF);
                green += (color >> 8 & 0xFF);
                blue += (color & 0xFF);
                ++count;
            }
        }
        return red / count << 16 | green / count << 8 | blue / count;
    }

    private int getClimateColor(final nZ biome, final q5 pos) {
        final double temperature = qK.a(biome.b(pos), 0.0f, 1.0f);
        final double rainfall = qK.a(biome.f(), 0.0f, 1.0f) * temperature;
        return this.getColorAt((int)((1.0 - temperature) * (this.width - 1)), (int)((1.0 - rainfall) * (this.height - 1)));
    }

    private int getHeightColor(final nZ biome, final q5 pos) {
        final int column = biome.l;
        int row = pos.a_3() - this.yOffset;
        if (this.spread > 0) {
            // shifts the row by a hash of the block column, within +/- spread
            row += (Client.hash(pos.d_3() << 16 + pos.c_3()) & 0xFF) % (this.spread * 2 + 1) - this.spread;
        }
        return this.getColorAt(column, row);
    }

    public int getPixelCount() throws Exception {
        if (this.format == 2) {
            return 1;
        }
        else {
            return this.pixels.length;
        }
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    private static float[][] toFloatColors(final int[] rgbValues) {
        final float[][] result = new float[rgbValues.length][3];
        for (int i = 0; i < rgbValues.length; ++i) {
            final int rgb = rgbValues[i];
            final float red = (rgb >> 16 & 0xFF) / 255.0f;
            final float green = (rgb >> 8 & 0xFF) / 255.0f;
            final float blue = (rgb & 0xFF) / 255.0f;
            final float[] color = result[i];
            color[0] = red;
            color[1] = green;
            color[2] = blue;
        }
        return result;
    }

    public void addEntry(final IntMatcher2 entry) {
        if (this.entries == null) {
            this.entries = new IntMatcher2[0];
        }
        this.entries = (IntMatcher2[])Client.append(this.entries, entry);
    }

    public void setColor(final int blockId, final int value) throws Exception {
        final IntMatcher2 entry = this.findEntry(blockId);
        if (entry != null) {
            if (value < 0) {
                return;
            }
            entry.addValue(value);
            return;
        }
        this.addEntry(new IntMatcher2(blockId, value));
    }

    private IntMatcher2 findEntry(final int blockId) throws Exception {
        if (this.entries == null) {
            return null;
        }
        else {
            for (int i = 0; i < this.entries.length; ++i) {
                final IntMatcher2 entry = this.entries[i];
                if (entry.getType() == blockId) {
                    return entry;
                }
            }
            return null;
        }
    }

    public int[] getKeys() throws Exception {
        if (this.entries == null) {
            return null;
        }
        else {
            final HashSet blockIds = new HashSet();
            for (int i = 0; i < this.entries.length; ++i) {
                final IntMatcher2 entry = this.entries[i];
                if (entry.getType() >= 0) {
                    blockIds.add(entry.getType());
                }
            }
            final Integer[] values = (Integer[]) blockIds.toArray(new Integer[blockIds.size()]);
            final int[] result = new int[values.length];
            int i = 0;
            while (i < result.length) {
                result[i] = values[i];
                ++i;
            }
            return result;
        }
    }

    @Override
    public String toString() {
        return this.name + "" + this.path + STRINGS[18] + Client.arrayToString(this.entries) + STRINGS[0] + this.imagePath;
    }

    // Decodes the packed string table: two packed parts, each a run of length-prefixed chunks
    static {
        String[] strings = new String[38];
        java.util.Arrays.fill(strings, ""); // the table is emptied: its strings stay ""
        int count = 0;
        String packed = "";
        int packedLength = packed.length();
        char chunkLength = '\n';
        int position = -1;
        int key = 61;
        boolean secondPart = false;
        while (true) {
            position++;
            char[] chars = packed.substring(position, Math.min(position + chunkLength, packed.length())).toCharArray();
            for (int i = 0; i < chars.length; i++) {
                int mask;
                switch (i % 7) {
                    case 0: {
                        mask = 17;
                        break;
                    }
                    case 1: {
                        mask = 5;
                        break;
                    }
                    case 2: {
                        mask = 114;
                        break;
                    }
                    case 3: {
                        mask = 55;
                        break;
                    }
                    case 4: {
                        mask = 99;
                        break;
                    }
                    case 5: {
                        mask = 96;
                        break;
                    }
                    default: {
                        mask = 117;
                        break;
                    }
                }
                chars[i] = (char)(chars[i] ^ (key ^ mask));
            }
            strings[count++] = new String(chars).intern();
            if ((position += chunkLength) < packedLength) {
                chunkLength = packed.charAt(position);
                continue;
            }
            if (secondPart) {
                break;
            }
            packed = "";
            packedLength = packed.length();
            chunkLength = '\u0007';
            position = -1;
            key = 38;
            secondPart = true;
        }
        STRINGS = strings;
        SECOND_TEXT = CustomColormap.STRINGS[35];
        THIRD_TEXT = CustomColormap.STRINGS[28];
        FIRST_TEXT = CustomColormap.STRINGS[20];
        FIFTH_TEXT = CustomColormap.STRINGS[15];
        SIXTH_TEXT = CustomColormap.STRINGS[2];
        FOURTH_TEXT = CustomColormap.STRINGS[3];
        SECOND_CHOICE = CustomColormap.STRINGS[12];
        THIRD_CHOICE = CustomColormap.STRINGS[21];
        FIRST_CHOICE = CustomColormap.STRINGS[36];
        CHOICES = new String[] {
                CustomColormap.STRINGS[36], CustomColormap.STRINGS[12], CustomColormap.STRINGS[21]
        };
    }

    private int parseFormat(final String value) throws Exception {
        if (value == null) {
            return 0;
        }
        if (value.equals(CustomColormap.STRINGS[29])) {
            return 0;
        }
        if (value.equals(CustomColormap.STRINGS[19])) {
            return 1;
        }
        if (value.equals(CustomColormap.STRINGS[37])) {
            return 2;
        }
        logError(CustomColormap.STRINGS[32] + value);
        return -1;
    }
}
