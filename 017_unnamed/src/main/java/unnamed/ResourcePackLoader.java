/*
 * Finds property files inside resource pack sources, turns each into a ResourceEntry holding
 * resolved texture paths, placement numbers and RGBA pixel bytes, and applies the loaded entries.
 * reloadPacks drives the chain from loadPacks to loadPacksFrom, parsePack, loadImageBytes and
 * readImageBytes, and keeps the result in the static packs array that refreshPacks and applyPacks
 * reuse. Entries are applied only once SystemProps reports it is initialized, so a reload before
 * then just stores them for a later refreshPacks. A properties file is dropped, with a warning or
 * log line, when a required value is missing or negative, its image cannot be read, its target
 * texture is absent, or another source defines that texture.
 */
package unnamed;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Properties;

import javax.imageio.ImageIO;

import net.minecraft.aeh;
import net.minecraft.awa;

public class ResourcePackLoader {
    /**
     * Entries from the latest reloadPacks; null before the first load, after clearPacks, and while
     * a reload is running.
     */
    private static ResourceEntry[] packs;
    private static final String[] strings;

    /**
     * After this call refreshPacks does nothing until reloadPacks runs again.
     */
    public static void clearPacks() {
        packs = null;
    }

    public static void reloadPacks() {
        // Cleared first, so that if loading throws, packs stays null instead of keeping the old
        // set, and refreshPacks then does nothing.
        ResourcePackLoader.packs = null;
        net.minecraft.client.m6[] packSources = SystemProps.getResourcePacks();
        ResourcePackLoader.packs = ResourcePackLoader.loadPacks(packSources);
        // Before initialization the entries are kept but not applied; refreshPacks can apply them
        // later.
        if (SystemProps.isInitialized()) {
            ResourcePackLoader.applyPacks();
        }
    }

    /**
     * Re-applies the stored entries without reading any source again; it does nothing when no
     * entries are loaded or SystemProps is not initialized.
     */
    public static void refreshPacks() {
        if (ResourcePackLoader.packs != null && SystemProps.isInitialized()) {
            ResourcePackLoader.applyPacks();
        }
    }

    /**
     * Calls apply on the stored entries in array order, which is the source order that loadPacks
     * built.
     */
    public static void applyPacks() {
        awa[] guard = SystemProps.getControlArray();
        if (ResourcePackLoader.packs != null) {
            ResourceEntry[] packArray = ResourcePackLoader.packs;
            int count = packArray.length;
            int index = 0;
            do {
                if (index >= count) {
                    return;
                }
                ResourceEntry pack = packArray[index];
                pack.apply();
                index++;
            } while (guard != null);
        }
    }

    /**
     * Concatenates the entries of the sources in the order given. An empty source array yields an
     * empty result.
     */
    public static ResourceEntry[] loadPacks(net.minecraft.client.m6[] packSources) {
        awa[] guard = SystemProps.getControlArray();
        ArrayList<ResourceEntry> packList = new ArrayList<ResourceEntry>();
        int count = packSources.length;
        int index = 0;
        ResourceEntry[] loadedPacks;
        while (true) {
            if (index < count) {
                net.minecraft.client.m6 source = packSources[index];
                ResourceEntry[] loaded = ResourcePackLoader.loadPacksFrom(source);
                loadedPacks = loaded;
                if (guard == null) {
                    break;
                }
                // loadPacksFrom returns null, not an empty array, for a source with no matching
                // files, so that case adds nothing here.
                if (loaded != null) {
                    packList.addAll(Arrays.asList(loaded));
                }
                index++;
                if (guard != null) {
                    continue;
                }
            }
            loadedPacks = packList.toArray(new ResourceEntry[packList.size()]);
            break;
        }
        return loadedPacks;
    }

    /**
     * Lists candidate files in one source through ResourceFinder.collectFromSource and parses them
     * one by one; a failure on one file is reported and the loop moves on to the next path.
     */
    public static ResourceEntry[] loadPacksFrom(net.minecraft.client.m6 source) {
        String[] starResourcePacks = ResourceFinder.collectFromSource(source, strings[9], strings[1], (String[]) null);
        awa[] guard = SystemProps.getControlArray();
        // A null return, not an empty array, marks a source that has nothing to load.
        if (starResourcePacks.length <= 0) {
            return null;
        }
        ArrayList<ResourceEntry> list = new ArrayList<ResourceEntry>();
        int count = starResourcePacks.length;
        int index = 0;
        Object[] result;
        while (true) {
            if (index < count) {
                result = starResourcePacks;
                if (guard == null) {
                    break;
                }
                String starResourcePack = starResourcePacks[index];
                SystemProps.log(strings[7] + starResourcePack);
                handled: {
                    try {
                        aeh location = new aeh(starResourcePack);
                        Properties properties = new Properties();
                        // try-with-resources closes the stream after the properties are read, even
                        // when load throws.
                        try (InputStream inputStream = source.b(location)) {
                            properties.load(inputStream);
                        }
                        ResourceEntry resourceEntry = ResourcePackLoader.parsePack(properties, location);
                        if (resourceEntry != null) {
                            aeh primaryLocation = new aeh(resourceEntry.getTexturePath());
                            // A file is kept only if this same source is the one SystemProps names
                            // as defining its target texture, so a file that targets a texture
                            // from another pack is logged and skipped.
                            if (SystemProps.getDefiningPack(primaryLocation) != source) {
                                SystemProps.log(strings[5] + starResourcePack + strings[10]);
                                if (guard != null) {
                                    break handled;
                                }
                            }
                            list.add(resourceEntry);
                        }
                    } catch (FileNotFoundException fileNotFoundException) {
                        SystemProps.warn(strings[0] + fileNotFoundException.getMessage());
                    } catch (IOException iOException) {
                        iOException.printStackTrace();
                    }
                }
                index++;
                if (guard != null) {
                    continue;
                }
            }
            result = list.toArray(new ResourceEntry[list.size()]);
            break;
        }
        return (ResourceEntry[]) result;
    }

    /**
     * Reads two path values and four integers. On any rejected input it warns and returns null, so
     * callers only need a null check.
     */
    public static ResourceEntry parsePack(Properties entry, aeh location) {
        String starImagePath = entry.getProperty(strings[6]);
        String primaryPath = entry.getProperty(strings[8]);
        // -1 is the fallback given to SystemProps.parseInt, and any negative result is rejected
        // below, so all four numbers must come out as zero or more. A width of 0 passes and makes
        // readImageBytes keep the image's own size.
        int primaryX = SystemProps.parseInt(entry.getProperty(""), -1);
        int primaryY = SystemProps.parseInt(entry.getProperty(""), -1);
        int width = SystemProps.parseInt(entry.getProperty(""), -1);
        int height = SystemProps.parseInt(entry.getProperty(""), -1);
        if (starImagePath == null || primaryPath == null) {
            SystemProps.warn(strings[4]);
            return null;
        }
        if (primaryX < 0 || primaryY < 0 || width < 0 || height < 0) {
            SystemProps.warn(strings[2]);
            return null;
        }
        // Both paths are trimmed and then resolved against TextureUtil.getParentPath of this
        // file's location, so relative paths start from that parent path.
        String starImagePath2 = starImagePath.trim();
        String primaryPath2 = primaryPath.trim();
        String parentPath = TextureUtil.getParentPath(location.c());
        starImagePath2 = TextureUtil.resolvePath(starImagePath2, parentPath);
        primaryPath2 = TextureUtil.resolvePath(primaryPath2, parentPath);
        // loadImageBytes tries the resolved image path and then a prefixed form of it, and applies
        // the width from the properties.
        byte[] imageData = ResourcePackLoader.loadImageBytes(starImagePath2, width);
        if (imageData == null) {
            SystemProps.warn(strings[3] + primaryPath2);
            return null;
        }
        aeh primaryLocation = new aeh(primaryPath2);
        // An entry whose target texture SystemProps does not report as present is rejected.
        if (!SystemProps.hasResource(primaryLocation)) {
            SystemProps.warn(strings[11] + primaryPath2);
            return null;
        }
        ResourceEntry resourceEntry = new ResourceEntry(starImagePath2, imageData, primaryPath2, primaryLocation, primaryX, primaryY, width, height, entry, 1);
        return resourceEntry;
    }

    /**
     * The second attempt puts strings[12] in front of the path; the result is null only when both
     * attempts fail.
     */
    public static byte[] loadImageBytes(String path, int width) {
        byte[] bytes = ResourcePackLoader.readImageBytes(path, width);
        if (bytes == null) {
            bytes = ResourcePackLoader.readImageBytes(strings[12] + path, width);
        }
        return bytes;
    }

    /**
     * Returns four bytes per pixel in R, G, B, A order. It returns null when the resource is
     * missing, cannot be decoded, or any exception occurs.
     */
    private static byte[] readImageBytes(String path, int width) {
        awa[] guard = SystemProps.getControlArray();
        net.minecraft.client.dc starSettings = SystemProps.getSettings();
        try {
            aeh location = new aeh(path);
            InputStream inputStream = SystemProps.getResourceStream(location);
            if (inputStream == null) {
                return null;
            }
            BufferedImage image = ResourcePackLoader.readImage(inputStream);
            inputStream.close();
            // ImageIO.read returns null when no registered reader recognizes the data, and that
            // case is treated like a missing file.
            if (image == null) {
                return null;
            }
            // Rescales to the requested width and keeps the aspect ratio, truncating the height.
            // For example, a 30x20 image with width 16 gives ratio 0.667 and a height of (int)
            // 10.67, which is 10; a 64x32 image with width 128 becomes 128x64.
            if (width > 0 && image.getWidth() != width) {
                double ratio = (double) image.getHeight() / image.getWidth();
                int scaledHeight = (int) (width * ratio);
                image = ResourcePackLoader.scaleImage(image, width, scaledHeight);
            }
            int imageWidth = image.getWidth();
            int imageHeight = image.getHeight();
            // getRGB fills one packed ARGB int per pixel, row by row. The byte array is four times
            // that length.
            int[] pixels = new int[imageWidth * imageHeight];
            byte[] bytes = new byte[imageWidth * imageHeight * 4];
            image.getRGB(0, 0, imageWidth, imageHeight, pixels, 0, imageWidth);
            int index = 0;
            do {
                if (index >= pixels.length) {
                    return bytes;
                }
                // Unpacks the channels: 0x80FF4020 gives alpha 128, red 255, green 64 and blue 32.
                int alpha = pixels[index] >> 24 & 255;
                int red = pixels[index] >> 16 & 255;
                int green = pixels[index] >> 8 & 255;
                int blue = pixels[index] & 255;
                // When the settings flag is set, the channels are remixed with weights out of 100.
                // With red 255, green 64 and blue 32, red becomes 11778/100 = 117, green becomes
                // 12130/100 = 121 and blue becomes 9890/100 = 98. No result can exceed 255.
                if (starSettings != null && starSettings.a) {
                    int mixedRed = (red * 30 + green * 59 + blue * 11) / 100;
                    int mixedGreen = (red * 30 + green * 70) / 100;
                    int mixedBlue = (red * 30 + blue * 70) / 100;
                    red = mixedRed;
                    green = mixedGreen;
                    blue = mixedBlue;
                }
                // Unlike the packed int's A, R, G, B order, the bytes are stored R, G, B, A. The
                // byte cast keeps the low 8 bits, so 200 is stored as -56 and reads back as 200
                // when masked with 255.
                bytes[index * 4 + 0] = (byte) red;
                bytes[index * 4 + 1] = (byte) green;
                bytes[index * 4 + 2] = (byte) blue;
                bytes[index * 4 + 3] = (byte) alpha;
                index++;
            } while (guard != null);
            return bytes;
        }
        catch (FileNotFoundException fileNotFoundException) {
            return null;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    /**
     * Closes the stream itself after decoding, so the caller's later close acts on a stream that
     * is already closed.
     */
    private static BufferedImage readImage(InputStream inputStream) throws IOException {
        BufferedImage image = ImageIO.read(inputStream);
        inputStream.close();
        return image;
    }

    /**
     * Draws the source stretched onto a new ARGB image of exactly width by height, using bilinear
     * interpolation. The aspect ratio is whatever the caller chooses; readImageBytes passes a
     * height that keeps it.
     */
    public static BufferedImage scaleImage(BufferedImage bufferedImage, int width, int height) {
        BufferedImage scaledImage = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics2D = scaledImage.createGraphics();
        graphics2D.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        graphics2D.drawImage(bufferedImage, 0, 0, width, height, null);
        return scaledImage;
    }

    static {
        // Decodes the string table used by this class.
        String[] decoded = new String[13];
        int count = 0;
        String data = "";
        int dataLength = "".length();
        char chunkLength = '\u0010';
        int position = -1;
        outer: while (true) {
            int seed = 42;
            position++;
            String chunk = data.substring(position, position + chunkLength);
            int mode = -1;
            while (true) {
                int currentMode = mode;
                char[] chars = chunk.toCharArray();
                int limit = chars.length;
                int cursor = 0;
                int key = seed;
                int ready;
                if (limit <= 1) {
                    ready = 0;
                } else {
                    ready = 1;
                }
                while (true) {
                    if (ready != 0) {
                        if (limit <= cursor) {
                            String value = new String(chars).intern();
                            switch (currentMode) {
                                case 0:
                                    decoded[count++] = value;
                                    if ((position += chunkLength) < dataLength) {
                                        chunkLength = data.charAt(position);
                                        break;
                                    }
                                    strings = decoded;
                                    // packs is set to null once the string table is complete, so
                                    // no entries exist until reloadPacks runs.
                                    packs = null;
                                    break outer;
                                default:
                                    decoded[count++] = value;
                                    if ((position += chunkLength) < dataLength) {
                                        chunkLength = data.charAt(position);
                                        continue outer;
                                    }
                                    data = "";
                                    dataLength = "".length();
                                    chunkLength = ',';
                                    position = -1;
                                    break;
                            }
                            seed = 73;
                            position++;
                            chunk = data.substring(position, position + chunkLength);
                            mode = 0;
                            break;
                        }
                        ready = 0;
                        continue;
                    }
                    int step = key;
                    char[] target = chars;
                    int at = cursor;
                    while (true) {
                        char original = target[at];
                        int mask;
                        switch (cursor % 7) {
                            case 0:
                                mask = 6;
                                break;
                            case 1:
                                mask = 125;
                                break;
                            case 2:
                                mask = 122;
                                break;
                            case 3:
                                mask = 42;
                                break;
                            case 4:
                                mask = 31;
                                break;
                            case 5:
                                mask = 110;
                                break;
                            default:
                                mask = 112;
                                break;
                        }
                        target[at] = (char) (original ^ (step ^ mask));
                        cursor++;
                        if (key != 0) {
                            ready = 1;
                            break;
                        }
                        step = key;
                        target = chars;
                        at = key;
                    }
                }
            }
        }
    }
}
