/*
 * Loads tile-set texture animations from the active resource packs and advances them when updates
 * are enabled. load, or loadAll on its own, walks every pack and hands each matching properties
 * file to parse, which checks a source frame strip and a target rectangle before building a
 * TextureAnimation. The strip is decoded by loadBytes into per-pixel channel bytes and split into
 * equal frames. tickAll calls updateTexture on each loaded animation, and all entry points share
 * the static tileSets array. The static initializer must fill numbers and strings first, because
 * every method indexes into those tables.
 */
package dortevex;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.awt.image.ImageObserver;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Properties;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

import net.minecraft.sP;

public class TileSetLoader
{
    /**
     * Decoded constant table, used for resource filters, property keys and log messages; it is
     * assigned once, at the end of the static initializer.
     */
    private static final String[] strings;
    /**
     * Integer constants built by initNumbers; every array index, loop start, shift and mask in the
     * class is read from here, so it must be filled before any other member runs.
     */
    private static int[] numbers;
    /**
     * Animations from the last load, or null when unloaded or while a load is in progress; refresh
     * and tickAll do nothing while it is null.
     */
    private static TextureAnimation[] tileSets;
    /**
     * Intermediate strings: some slots are the property keys for the rectangle that parse reads,
     * and two slots are the encoded sources the static initializer unpacks.
     */
    private static String[] stringTable;
    /**
     * Pieces cut from the class's recorded source file name; they are only needed while
     * initStringTable runs and are cleared afterwards.
     */
    private static String[] fileNameParts;
    
    public static void unload() {
        TileSetLoader.tileSets = null;
    }
    
    public static void load() {
        // The field is cleared before the packs are read, so a refresh arriving during loading
        // skips the old set instead of ticking stale animations.
        TileSetLoader.tileSets = null;
        final net.minecraft.client.bE[] packs = Checks.getResourcePacks();
        TileSetLoader.tileSets = loadAll(packs);
        // The first tick happens right after loading, but only when the update setting allows it.
        if (Checks.isUpdateEnabled()) {
            tickAll();
        }
    }
    
    public static void refresh() {
        if (TileSetLoader.tileSets != null && Checks.isUpdateEnabled()) {
            tickAll();
        }
    }
    
    /**
     * Updates each loaded animation in array order, which is the pack order followed by the file
     * order within a pack that loadAll produced.
     */
    public static void tickAll() {
        if (TileSetLoader.tileSets != null) {
            for (int index = numbers[0]; index < TileSetLoader.tileSets.length; ++index) {
                TileSetLoader.tileSets[index].updateTexture();
            }
        }
    }
    
    /**
     * Concatenates the per-pack results in pack order; a pack with no matching files yields null
     * from loadFrom and adds nothing, so the result is empty rather than null when no pack has
     * tile sets.
     */
    public static TextureAnimation[] loadAll(final net.minecraft.client.bE[] packs) {
        final List<TextureAnimation> result = new ArrayList<>();
        for (int index = numbers[0]; index < packs.length; ++index) {
            final net.minecraft.client.bE pack = packs[index];
            final TextureAnimation[] packTileSets = loadFrom(pack);
            if (packTileSets != null) {
                result.addAll(Arrays.asList(packTileSets));
            }
        }
        return result.toArray(new TextureAnimation[result.size()]);
    }
    
    public static TextureAnimation[] loadFrom(final net.minecraft.client.bE pack) {
        // Lists the pack's resource names that match the two constant filter strings; no extra
        // exclusions are passed.
        final String[] names = ResourceLister.listResources(pack, TileSetLoader.strings[numbers[1]], TileSetLoader.strings[numbers[2]], (String[]) null);
        // Returns null rather than an empty array so loadAll can tell packs without any
        // definitions apart.
        if (names.length <= 0) {
            return null;
        }
        final List<TextureAnimation> result = new ArrayList<>();
        for (int index = numbers[0]; index < names.length; ++index) {
            final String name = names[index];
            Checks.debug(String.valueOf(new StringBuilder().append(TileSetLoader.strings[numbers[3]]).append(name)));
            try {
                final sP location = new sP(name);
                final Properties properties = new Properties();
                // The stream is closed by try-with-resources before parse runs, so parse only sees
                // the loaded Properties.
                try (InputStream stream = pack.a(location)) {
                    properties.load(stream);
                }
                final TextureAnimation tileSet = parse(properties, location);
                if (tileSet == null) {
                    continue;
                }
                final sP targetLocation = new sP(tileSet.getAlias());
                // A definition is kept only when this same pack also supplies the target texture;
                // otherwise another pack's texture would be animated with this pack's frames, so
                // it is skipped with a debug note.
                if (Checks.getPackOf(targetLocation) != pack) {
                    Checks.debug(String.valueOf(new StringBuilder().append(TileSetLoader.strings[numbers[4]]).append(name).append(TileSetLoader.strings[numbers[5]])));
                }
                else {
                    result.add(tileSet);
                }
            }
            catch (FileNotFoundException e) {
                Checks.warn(String.valueOf(new StringBuilder().append(TileSetLoader.strings[numbers[6]]).append(e.getMessage())));
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result.toArray(new TextureAnimation[result.size()]);
    }
    
    public static TextureAnimation parse(final Properties properties, final sP location) {
        // The blocked check is read before the properties, but it is only acted on after all four
        // numbers are parsed, and when blocked no definition from this file is produced.
        final boolean blocked = LoadGuard.isBlocked();
        final String source = properties.getProperty(TileSetLoader.strings[numbers[7]]);
        String target = properties.getProperty(TileSetLoader.strings[numbers[8]]);
        // Each coordinate and size falls back to the same default when its key is absent or
        // unparsable, so a missing key is caught by the range check below.
        final int x = Checks.parseInt(properties.getProperty(TileSetLoader.stringTable[numbers[0]]), numbers[9]);
        final int y = Checks.parseInt(properties.getProperty(TileSetLoader.stringTable[numbers[10]]), numbers[9]);
        final int width = Checks.parseInt(properties.getProperty(TileSetLoader.stringTable[numbers[1]]), numbers[9]);
        final int height = Checks.parseInt(properties.getProperty(TileSetLoader.stringTable[numbers[4]]), numbers[9]);
        if (blocked) {
            Checks.warn(source);
            return null;
        }
        if (source == null || target == null) {
            Checks.warn(TileSetLoader.strings[numbers[16]]);
            return null;
        }
        // The origin may be zero but both sizes must be positive; a zero width would otherwise
        // divide by zero when frames are counted.
        if (x < 0 || y < 0 || width <= 0 || height <= 0) {
            Checks.warn(TileSetLoader.strings[numbers[10]]);
            return null;
        }
        String sourcePath = source.trim();
        target = target.trim();
        // Relative source and target paths are resolved against the folder holding the properties
        // file, so a definition can name textures beside it.
        final String basePath = PathUtil.getParent(location.a());
        sourcePath = PathUtil.resolve(sourcePath, basePath);
        target = PathUtil.resolve(target, basePath);
        // Passing the tile width makes loadBytes rescale the strip to that width, so each frame
        // row lines up with the target rectangle.
        final byte[] data = loadBytes(sourcePath, width);
        if (data == null) {
            Checks.warn(String.valueOf(new StringBuilder().append(TileSetLoader.strings[numbers[11]]).append(target)));
            return null;
        }
        // Four bytes per pixel; the pixel count must be a whole number of frames
        final int pixelCount = data.length / numbers[5];
        // For example, a 16x16 tile and a strip rescaled to 16x48 give 768 pixels, 3 frames and
        // 768 expected pixels, so it passes; a 16x40 strip gives 640 pixels, 2 frames and 512
        // expected, so it is rejected and the warning reports 2.5 frames.
        final int frameCount = pixelCount / (width * height);
        final int expectedPixels = frameCount * width * height;
        if (pixelCount != expectedPixels) {
            Checks.warn(String.valueOf(new StringBuilder().append(TileSetLoader.strings[numbers[12]]).append(sourcePath).append(TileSetLoader.strings[numbers[13]]).append((float) pixelCount / (width * height))));
            return null;
        }
        final sP targetLocation = new sP(target);
        try {
            // The target texture is opened only to confirm the rectangle fits inside it; its
            // pixels are not kept.
            final InputStream stream = Checks.getResourceStream(targetLocation);
            if (stream == null) {
                Checks.warn(String.valueOf(new StringBuilder().append(TileSetLoader.strings[numbers[14]]).append(target)));
                return null;
            }
            // readImage takes its stream from a one-slot argument array, and it closes the stream
            // after decoding.
            final Object[] readArgs = new Object[numbers[10]];
            readArgs[numbers[0]] = stream;
            final BufferedImage image = readImage(readArgs);
            if (image == null) {
                Checks.warn(String.valueOf(new StringBuilder().append(TileSetLoader.strings[numbers[0]]).append(target)));
                return null;
            }
            // The rectangle must lie entirely inside the image; for example, a 16-wide tile at x
            // 240 in a 256-wide texture fits because 240 + 16 equals 256.
            if (x + width <= image.getWidth() && y + height <= image.getHeight()) {
                return new TextureAnimation(sourcePath, data, target, targetLocation, x, y, width, height, properties, numbers[10]);
            }
            Checks.warn(String.valueOf(new StringBuilder().append(TileSetLoader.strings[numbers[15]]).append(target)));
            return null;
        }
        catch (IOException e) {
            Checks.warn(String.valueOf(new StringBuilder().append(TileSetLoader.strings[numbers[0]]).append(target)));
            return null;
        }
    }
    
    /**
     * The size is the width the strip should be scaled to; a non-positive size keeps the image at
     * its own width.
     */
    public static byte[] loadBytes(final String path, final int size) {
        final Object[] args = new Object[numbers[1]];
        args[numbers[10]] = size;
        args[numbers[0]] = path;
        byte[] bytes = loadBytesFrom(args);
        // When the path as given cannot be read, a second attempt is made with a constant prefix
        // in front of it, and null is returned only if both attempts fail.
        if (bytes == null) {
            final String fallbackPath = String.valueOf(new StringBuilder().append(TileSetLoader.strings[numbers[17]]).append(path));
            final Object[] fallbackArgs = new Object[numbers[1]];
            fallbackArgs[numbers[10]] = size;
            fallbackArgs[numbers[0]] = fallbackPath;
            bytes = loadBytesFrom(fallbackArgs);
        }
        return bytes;
    }
    
    /**
     * Reads the image through the game's resource lookup, optionally rescales it, and flattens it
     * into one group of channel bytes per pixel, read row by row; a missing resource or an
     * undecodable image gives null.
     */
    private static byte[] loadBytesFrom(final Object[] args) {
        final String path = (String) args[numbers[0]];
        final int size = (Integer) args[numbers[10]];
        // The settings are read once per image, so the colour mixing below is chosen for the whole
        // strip, not per pixel.
        final net.minecraft.client.hY settings = Checks.getSettings();
        try {
            final sP location = new sP(path);
            final InputStream stream = Checks.getResourceStream(location);
            if (stream == null) {
                return null;
            }
            final Object[] readArgs = new Object[numbers[10]];
            readArgs[numbers[0]] = stream;
            BufferedImage image = readImage(readArgs);
            stream.close();
            if (image == null) {
                return null;
            }
            // Rescaling keeps the aspect ratio and truncates the height: a 32x64 image with size
            // 16 has ratio 2.0 and becomes 16x32, and a 10x15 image with size 16 becomes 16x24.
            if (size > 0 && image.getWidth() != size) {
                final double ratio = (double) image.getHeight() / image.getWidth();
                final int scaledHeight = (int)(size * ratio);
                image = scale(image, size, scaledHeight);
            }
            final int width = image.getWidth();
            final int height = image.getHeight();
            final int[] pixels = new int[width * height];
            final byte[] bytes = new byte[width * height * numbers[5]];
            // getRGB returns packed ARGB ints, and the shifts and mask below pull the four
            // channels out of each one.
            image.getRGB(numbers[0], numbers[0], width, height, pixels, numbers[0], width);
            for (int index = numbers[0]; index < pixels.length; ++index) {
                int alpha = pixels[index] >> numbers[18] & numbers[19];
                int red = pixels[index] >> numbers[12] & numbers[19];
                int green = pixels[index] >> numbers[2] & numbers[19];
                int blue = pixels[index] & numbers[19];
                // Anaglyph colour mixing
                if (settings != null && settings.ca) {
                    // Each mixed channel is a weighted sum of the original channels divided by a
                    // shared constant; the results replace all three colour channels, while alpha
                    // is left unchanged.
                    final int mixedRed = (red * numbers[20] + green * numbers[21] + blue * numbers[11]) / numbers[22];
                    final int mixedGreen = (red * numbers[20] + green * numbers[23]) / numbers[22];
                    final int mixedBlue = (red * numbers[20] + blue * numbers[23]) / numbers[22];
                    red = mixedRed;
                    green = mixedGreen;
                    blue = mixedBlue;
                }
                // Each pixel owns a consecutive group of bytes starting at index times the
                // per-pixel byte count, one slot per channel, and the int channels are narrowed to
                // bytes.
                bytes[index * numbers[5] + numbers[0]] = (byte)red;
                bytes[index * numbers[5] + numbers[10]] = (byte)green;
                bytes[index * numbers[5] + numbers[1]] = (byte)blue;
                bytes[index * numbers[5] + numbers[4]] = (byte)alpha;
            }
            return bytes;
        }
        catch (FileNotFoundException e) {
            return null;
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    
    /**
     * Decodes the stream with ImageIO, which returns null when no reader recognises the data, and
     * closes the stream whether or not an image came back.
     */
    private static BufferedImage readImage(final Object[] args) throws IOException {
        final InputStream stream = (InputStream) args[numbers[0]];
        final BufferedImage image = ImageIO.read(stream);
        stream.close();
        return image;
    }
    
    /**
     * Draws the whole image into a new buffer of the requested size with bilinear interpolation,
     * so the source's size only affects how samples are blended.
     */
    public static BufferedImage scale(final BufferedImage image, final int width, final int height) {
        final BufferedImage scaled = new BufferedImage(width, height, numbers[1]);
        final Graphics2D graphics = scaled.createGraphics();
        graphics.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        graphics.drawImage(image, numbers[0], numbers[0], width, height, (ImageObserver) null);
        return scaled;
    }
    
    // Unpacks the encoded string constants into strings
    static {
        // The numbers must exist before anything else here, because even the sizes of the tables
        // below are read from them.
        initNumbers();
        // Every slot starts as an empty string, so if unpacking stops early the slots that were
        // never reached hold "" rather than null.
        final String[] decoded = new String[numbers[24]];
        Arrays.fill(decoded, ""); // the tables are emptied (no parts in the file name): their strings stay ""
        TileSetLoader.stringTable = new String[numbers[17]];
        Arrays.fill(TileSetLoader.stringTable, "");
        try {
        // The file-name pieces must be read before initStringTable, which consumes them and then
        // clears them.
        readFileNameParts();
        initStringTable();
        int count = numbers[0];
        String source;
        // The first pass reads from this source string; the first chunk length comes from a
        // constant, and each later length is the character code stored right after the previous
        // chunk.
        int sourceLength = (source = TileSetLoader.stringTable[numbers[5]]).length();
        int chunkLength = numbers[25];
        int position = numbers[9];
        outer:
        while (true) {
            int mask = numbers[26];
            position++;
            // The position is advanced past the length character before the chunk is cut, so the
            // length marker itself is never decoded.
            String chunk = source.substring(position, position + chunkLength);
            int phase = numbers[9];
            while (true) {
                final int currentPhase = phase;
                final char[] chars = chunk.toCharArray();
                final int charCount = chars.length;
                final int salt = mask;
                int index = numbers[0];
                while (true) {
                    if (charCount <= index) {
                        final String value = new String(chars).intern();
                        // The phase selects what happens once a source runs out: the first-pass
                        // branch switches to the second source with a new mask, while the other
                        // branch ends all unpacking.
                        switch (currentPhase) {
                            case 0:
                                decoded[count++] = value;
                                if ((position += chunkLength) < sourceLength) {
                                    chunkLength = source.charAt(position);
                                    break;
                                }
                                tileSets = null;
                                break outer;
                            default:
                                decoded[count++] = value;
                                if ((position += chunkLength) < sourceLength) {
                                    chunkLength = source.charAt(position);
                                    continue outer;
                                }
                                // Switching to the second source resets the position and chunk
                                // length, and the mask and phase are then changed below before the
                                // next chunk is read.
                                sourceLength = (source = TileSetLoader.stringTable[numbers[15]]).length();
                                chunkLength = numbers[5];
                                position = numbers[9];
                                break;
                        }
                        mask = numbers[27];
                        position++;
                        chunk = source.substring(position, position + chunkLength);
                        phase = numbers[0];
                        break;
                    }
                    final char current = chars[index];
                    final int key;
                    // The key cycles through a fixed set of constants by character index, so equal
                    // plaintext characters at different positions decode from different stored
                    // characters.
                    switch (index % numbers[3]) {
                        case 0:
                            key = numbers[28];
                            break;
                        case 1:
                            key = numbers[29];
                            break;
                        case 2:
                            key = numbers[30];
                            break;
                        case 3:
                            key = numbers[3];
                            break;
                        case 4:
                            key = numbers[31];
                            break;
                        case 5:
                            key = numbers[32];
                            break;
                        default:
                            key = numbers[33];
                            break;
                    }
                    // XOR with the combined mask and key is its own inverse, so the same pass both
                    // hides and restores each character.
                    chars[index] = (char) (current ^ (salt ^ key));
                    index++;
                }
            }
        }
        } catch (RuntimeException hiddenStringsGone) {
        }
        // The table is assigned after the try block, so the final field is set even when unpacking
        // throws and is caught.
        strings = decoded;
    }
    
    /**
     * Builds the string table from pairs of file-name pieces, one as text and one as key; one slot
     * uses an inline DES-encrypted literal with a file-name piece as its key.
     */
    private static void initStringTable() {
        TileSetLoader.stringTable = new String[numbers[17]];
        TileSetLoader.stringTable[numbers[0]] = decode(TileSetLoader.fileNameParts[numbers[0]], TileSetLoader.fileNameParts[numbers[10]]);
        TileSetLoader.stringTable[numbers[10]] = decode(TileSetLoader.fileNameParts[numbers[1]], TileSetLoader.fileNameParts[numbers[4]]);
        TileSetLoader.stringTable[numbers[1]] = decodeDes(TileSetLoader.fileNameParts[numbers[5]], TileSetLoader.fileNameParts[numbers[15]]);
        TileSetLoader.stringTable[numbers[4]] = decode(TileSetLoader.fileNameParts[numbers[17]], TileSetLoader.fileNameParts[numbers[3]]);
        TileSetLoader.stringTable[numbers[5]] = decodeDes("5qOPXkbv6NSn7rJttJS8C4+RKLQS0PIV+y5YwKiHxF+ymrsykY8XO8EWzwki+x6bAxDElRhwUB8pkJVclypjxh3MTl5XHc2+iAMA/SiezgEYZy+pwbll9HOuqm+H5VAav55gfxPYC2yr90L+gReqGnss14ODDGD/QDvq9O4gr1neiQScsYMIKlYkzTon6JY9hvhtO7iqZ5EuFyvJALFxtfiP1WaJ6nakN7emfUl1Q6xzjJwteW7VaOiZWY2/cKd37QM9LOJAaj8i3s901Xkwc0yK3xhB1AAJr67wFczURB507TjVkknRaSsAai93dBqd69JQLWVhxMuy3f4V42G+wT1eL35K/BH48KhUI1NqEPTmo49eRu/o1Kfusm20lLwLj5EotBLQ8hX7LljAqIfEX7KauzKRjxc7nDfYuEnz9GsIVdtM3RqpR+ajj15G7+jUp+6ybbSUvAtvoABprSuKr/suWMCoh8Rfspq7MpGPFzunyQN68sXLsAMQxJUYcFAfvwKMLTwx6Vs1rsezMfCKz6+u8BXM1EQe0qW1vPuGkmEEn64ueeaJJXtnQG3Rf0oWgeCWo4/ZaROeucnq0cNSJ6jZ7hIJnOHs", TileSetLoader.fileNameParts[numbers[2]]);
        TileSetLoader.stringTable[numbers[15]] = decode(TileSetLoader.fileNameParts[numbers[14]], TileSetLoader.fileNameParts[numbers[13]]);
        // The pieces are dropped once used, so later code cannot read them.
        TileSetLoader.fileNameParts = null;
    }
    
    private static void readFileNameParts() {
        // The file name comes from a stack frame of a freshly created exception, which reports the
        // source file recorded for this class.
        final String fileName = new Exception().getStackTrace()[numbers[0]].getFileName();
        // The text between the first marker character and the last closing marker is split on a
        // third marker into the pieces used as encoded strings and keys.
        TileSetLoader.fileNameParts = fileName.substring(fileName.indexOf("ä") + numbers[10], fileName.lastIndexOf("ü")).split("ö");
    }
    
    /**
     * Base64-decodes the text as UTF-8, then XORs each character with the key characters in turn,
     * wrapping around; with a 3-character key, the fifth character uses the key's second character
     * (index 4 mod 3 is 1).
     */
    private static String decode(final String encoded, final String key) {
        String text = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder builder = new StringBuilder();
        final char[] keyChars = key.toCharArray();
        int keyIndex = numbers[0];
        final char[] toCharArray = text.toCharArray();
        final int length = toCharArray.length;
        for (int index = numbers[0]; index < length; index++) {
            final char current = toCharArray[index];
            builder.append((char)(current ^ keyChars[keyIndex % keyChars.length]));
            ++keyIndex;
        }
        return String.valueOf(builder);
    }
    
    private static String decodeDes(final String encoded, final String key) {
        try {
            // The key text is hashed with MD5, and the digest is truncated to form the DES key
            // bytes.
            final SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), numbers[2]), "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            cipher.init(numbers[1], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    
    /**
     * Fills the shared integer table with values computed from literal and string-length
     * arithmetic; the table size is fixed, so any new index must also raise the allocation.
     */
    private static void initNumbers() {
        numbers = new int[34];
        numbers[0] = ((0x33 ^ 0xa) << " ".length() ^ (0 ^ 0x61)) << (" ".length() << " ".length()) & ((" ".length() << (" ".length() << (" ".length() << " ".length())) ^ "   ".length()) << (" ".length() << " ".length()) ^ -" ".length());
        numbers[1] = " ".length() << " ".length();
        numbers[2] = " ".length() << "   ".length();
        numbers[3] = 0x4b ^ 0x4c;
        numbers[4] = "   ".length();
        numbers[5] = " ".length() << (" ".length() << " ".length());
        numbers[6] = 0x99 ^ 0x94;
        numbers[7] = (0xfd ^ 0xc4) << " ".length() ^ (0xe6 ^ 0x9b);
        numbers[8] = (0x2c ^ 0x41 ^ (0x76 ^ 0x43) << " ".length()) << " ".length();
        numbers[9] = -" ".length();
        numbers[10] = " ".length();
        numbers[11] = 16 + 51 - 21 + 145 ^ (0x7f ^ 0x52) << (" ".length() << " ".length());
        numbers[12] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        numbers[13] = (0xa1 ^ 0xa4) << " ".length();
        numbers[14] = 0x14 ^ 0x1d;
        numbers[15] = 0xb3 ^ 0xb6;
        numbers[16] = "   ".length() << (" ".length() << " ".length());
        numbers[17] = "   ".length() << " ".length();
        numbers[18] = "   ".length() << "   ".length();
        numbers[19] = 186 + 44 - -24 + 1;
        numbers[20] = (0x1c ^ 0x13) << " ".length();
        numbers[21] = 0x94 ^ 0xaf;
        numbers[22] = (165 + 160 - 137 + 3 ^ (0x37 ^ 0x64) << " ".length()) << (" ".length() << " ".length());
        numbers[23] = (0x51 ^ 0x72) << " ".length();
        numbers[24] = 0x70 ^ 0xb ^ (0xf5 ^ 0xc0) << " ".length();
        numbers[25] = (0x20 ^ 0x2b) << (" ".length() << " ".length());
        numbers[26] = 0x5b ^ 0x3c;
        numbers[27] = "   ".length() << (0x4c ^ 0x49);
        numbers[28] = 0x59 ^ 0;
        numbers[29] = 0x7a ^ 0x59;
        numbers[30] = (0x86 ^ 0xad) << " ".length();
        numbers[31] = (0x6e ^ 0x7f) << (" ".length() << " ".length());
        numbers[32] = (119 + 87 - 102 + 111 ^ (0xa4 ^ 0x95) << (" ".length() << " ".length())) << " ".length();
        numbers[33] = (98 + 61 - 111 + 89 ^ (0xb4 ^ 0x9d) << (" ".length() << " ".length())) << " ".length();
    }
}
