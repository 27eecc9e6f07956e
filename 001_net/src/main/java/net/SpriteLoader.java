package net;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import javax.imageio.ImageIO;

import net.minecraft.client.j1;
import net.minecraft.client.jf;
import net.minecraft.r_;
import net.minecraft.t3;

public class SpriteLoader {
    private static AnimatedTexture[] sprites;
    private static int loadedCount;
    private static int lastRevision;
    private static final String[] strings;

    public static void clear() {
        sprites = null;
    }

    public static void reload() {
        sprites = null;
        loadedCount = 0;
        jf[] packs = r_.ai();
        sprites = loadFromPacks(packs);
        tickSprites();
    }

    public static void tickSprites() {
        if (sprites != null && r_.aN()) {
            int loaded = 0;
            for (AnimatedTexture sprite : sprites) {
                sprite.upload();
                if (sprite.isReady()) {
                    loaded++;
                }
            }
            int revision = r_.af().L.ae;
            if (revision != lastRevision) {
                loadedCount = loaded;
                lastRevision = revision;
            }
            if (TextureHooks.isActive()) {
                TextureHooks.afterAnimationUpdate();
            }
        } else {
            loadedCount = 0;
        }
    }

    private static AnimatedTexture[] loadFromPacks(jf[] packs) {
        List<AnimatedTexture> result = new ArrayList<>();
        for (jf pack : packs) {
            AnimatedTexture[] packSprites = loadFromPack(pack);
            if (packSprites != null) {
                result.addAll(Arrays.asList(packSprites));
            }
        }
        return result.toArray(new AnimatedTexture[result.size()]);
    }

    private static AnimatedTexture[] loadFromPack(jf pack) {
        String[] propPaths = ResourceFinder.listPackResources(pack, strings[14], strings[5], null);
        if (propPaths.length <= 0) {
            return null;
        }

        List<AnimatedTexture> result = new ArrayList<>();
        for (String propPath : propPaths) {
            r_.b(new StringBuilder(strings[4]).append(propPath).toString());
            try {
                t3 propLocation = new t3(propPath);
                OrderedProperties propertiesFile = new OrderedProperties();
                try (InputStream stream = pack.a(propLocation)) {
                    propertiesFile.load(stream);
                }
                AnimatedTexture sprite = parseSprite(propertiesFile, propLocation);
                if (sprite != null) {
                    t3 imageLocation = new t3(sprite.getSource());
                    jf providerPack = r_.e(imageLocation);
                    if (providerPack != pack) {
                        r_.b(new StringBuilder(strings[16]).append(propPath).append(strings[3]).toString());
                    } else {
                        result.add(sprite);
                    }
                }
            } catch (FileNotFoundException e) {
                r_.c(new StringBuilder(strings[6]).append(e.getMessage()).toString());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result.toArray(new AnimatedTexture[result.size()]);
    }

    private static AnimatedTexture parseSprite(Properties propertiesFile, t3 propLocation) {
        String imageSource = propertiesFile.getProperty(strings[0]);
        String bitmapSource = propertiesFile.getProperty(strings[15]);
        int framePosX = r_.b(propertiesFile.getProperty(""), -1);
        int framePosY = r_.b(propertiesFile.getProperty(""), -1);
        int frameWidth = r_.b(propertiesFile.getProperty(""), -1);
        int frameHeight = r_.b(propertiesFile.getProperty(""), -1);
        if (imageSource == null) {
            r_.c(strings[10]);
        } else if (bitmapSource == null) {
            r_.c(strings[10]);
        } else if (framePosX < 0) {
            r_.c(strings[12]);
        } else if (framePosY < 0) {
            r_.c(strings[12]);
        } else if (frameWidth <= 0) {
            r_.c(strings[12]);
        } else if (frameHeight <= 0) {
            r_.c(strings[12]);
        } else {
            imageSource = imageSource.trim();
            bitmapSource = bitmapSource.trim();
            String imageSourcePath = PathUtils2.normalize(propLocation.a());
            String resourcePath = PathUtils2.resolvePath(imageSource, imageSourcePath);
            String bitmapSourcePath = PathUtils2.resolvePath(bitmapSource, imageSourcePath);
            byte[] bitmap = loadPixelBytes(resourcePath, frameWidth);
            if (bitmap == null) {
                r_.c(new StringBuilder(strings[7]).append(bitmapSourcePath).toString());
                return null;
            }

            int bitmapSize = bitmap.length / 4;
            int bitmapFrameSize = bitmapSize / (frameWidth * frameHeight);
            int expectedBitmapSize = bitmapFrameSize * frameWidth * frameHeight;
            if (bitmapSize != expectedBitmapSize) {
                r_.c(new StringBuilder(strings[2]).append(resourcePath).append(strings[1]).append((float) bitmapSize / (frameWidth * frameHeight)).toString());
                return null;
            }

            t3 imageLocation = new t3(bitmapSourcePath);
            try {
                InputStream stream = r_.a(imageLocation);
                if (stream == null) {
                    r_.c(new StringBuilder(strings[8]).append(bitmapSourcePath).toString());
                    return null;
                }

                BufferedImage image = readImage(stream);
                if (image == null) {
                    r_.c(new StringBuilder(strings[9]).append(bitmapSourcePath).toString());
                    return null;
                }
                if (framePosX + frameWidth > image.getWidth() || framePosY + frameHeight > image.getHeight()) {
                    r_.c(new StringBuilder(strings[11]).append(bitmapSourcePath).toString());
                    return null;
                }

                return new AnimatedTexture(resourcePath, bitmap, bitmapSourcePath, imageLocation, framePosX, framePosY, frameWidth, frameHeight, propertiesFile);
            } catch (IOException e) {
                r_.c(new StringBuilder(strings[9]).append(bitmapSourcePath).toString());
                return null;
            }
        }
        return null;
    }

    private static byte[] loadPixelBytes(String resourcePath, int scaleTo) {
        byte[] result = readPixelBytes(resourcePath, scaleTo);
        if (result == null) {
            result = readPixelBytes(new StringBuilder(strings[13]).append(resourcePath).toString(), scaleTo);
        }
        return result;
    }

    private static byte[] readPixelBytes(String resourcePath, int scaleTo) {
        j1 options = r_.a2();

        try {
            InputStream stream = r_.a(new t3(resourcePath));
            if (stream == null) {
                return null;
            }
            BufferedImage image = readImage(stream);
            stream.close();
            if (image == null) {
                return null;
            }

            if (scaleTo > 0 && image.getWidth() != scaleTo) {
                double aspectRatio = (double) image.getHeight() / image.getWidth();
                int height = (int)(scaleTo * aspectRatio);
                image = scaleImage(image, scaleTo, height);
            }

            int width = image.getWidth();
            int height = image.getHeight();
            int[] pixels = new int[width * height];
            byte[] result = new byte[width * height * 4];
            image.getRGB(0, 0, width, height, pixels, 0, width);
            for (int i = 0; i < pixels.length; i++) {
                int alpha = pixels[i] >> 24 & 0xFF;
                int red = pixels[i] >> 16 & 0xFF;
                int green = pixels[i] >> 8 & 0xFF;
                int blue = pixels[i] & 0xFF;
                if (options != null) {
                    if (options.p) {
                        // All three channels are derived from the original colour
                        int gray = (red * 30 + green * 59 + blue * 11) / 100;
                        int mixedGreen = (red * 30 + green * 70) / 100;
                        int mixedBlue = (red * 30 + blue * 70) / 100;
                        red = gray;
                        green = mixedGreen;
                        blue = mixedBlue;
                    }
                }

                result[i * 4 + 0] = (byte) red;
                result[i * 4 + 1] = (byte) green;
                result[i * 4 + 2] = (byte) blue;
                result[i * 4 + 3] = (byte) alpha;
            }

            return result;
        } catch (FileNotFoundException e) {
            return null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static BufferedImage readImage(InputStream stream) throws IOException {
        BufferedImage image = ImageIO.read(stream);
        stream.close();
        return image;
    }

    private static BufferedImage scaleImage(BufferedImage image, int width, int height) {
        BufferedImage result = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g2d = result.createGraphics();
        g2d.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g2d.drawImage(image, 0, 0, width, height, null);
        return result;
    }

    public static int getSpriteCount() {
        return sprites == null ? 0 : sprites.length;
    }

    public static int getLoadedCount() {
        return loadedCount;
    }

    static {
        // Decodes the string table: two encoded blobs of length-prefixed chunks, each with its own key
        String[] decoded = new String[17]; java.util.Arrays.fill(decoded, "");
        int count = 0;
        String blob = "";
        int blobLength = "".length();
        int chunkLength = '\u0004';
        int pos = -1;
        int key = 63;
        boolean secondBlob = false;
        while (blobLength > 0) {
            pos++;
            char[] chars = blob.substring(pos, pos + chunkLength).toCharArray();
            for (int k = 0; k < chars.length; k++) {
                int mask;
                switch (k % 7) {
                    case 0:
                        mask = 1;
                        break;
                    case 1:
                        mask = 113;
                        break;
                    case 2:
                        mask = 105;
                        break;
                    case 3:
                        mask = 3;
                        break;
                    case 4:
                        mask = 34;
                        break;
                    case 5:
                        mask = 83;
                        break;
                    default:
                        mask = 89;
                        break;
                }
                chars[k] = (char) (chars[k] ^ (key ^ mask));
            }
            decoded[count++] = new String(chars).intern();
            if ((pos += chunkLength) < blobLength) {
                chunkLength = blob.charAt(pos);
                continue;
            }
            if (secondBlob) {
                break;
            }
            blob = "";
            blobLength = "".length();
            chunkLength = '\u0002';
            pos = -1;
            key = 6;
            secondBlob = true;
        }
        strings = decoded;
        sprites = null;
        loadedCount = 0;
        lastRevision = 0;
    }
}
