package dortevex;

import java.awt.Dimension;
import java.nio.IntBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.client.fS;

import org.lwjgl.opengl.GL11;

public class MipmapTexture {
    private final String name;
    private final int width;
    private final int height;
    private final int[] pixels;
    private final boolean useBuffers;
    private int[][] mipmaps;
    private IntBuffer[] buffers;
    private Dimension[] sizes;
    private static final String[] strings;
    private static String[] decodedStrings;
    private static String[] encodedParts;
    private static int[] constants;

    static {
        // Order matters: every later step reads constants, and decodeStrings consumes the parts
        // that loadSourceParts fills in.
        initConstants();
        String[] result = new String[constants[0]];
        try {
        loadSourceParts();
        decodeStrings();
        // Splits the decoded source into length-prefixed parts and XORs each part
        int resultIndex = constants[3];
        // Position starts one before the first part so the increment below lands on its first
        // character; the first length comes from constants, and each later one from the character
        // just before its part.
        int sourceIndex = constants[1];
        int sourceLength = decodedStrings[sourceIndex].length();
        int partLength = constants[13];
        int position = constants[14];

        decode:
        while(true) {
            int baseKey = constants[15];
            position++;
            String part = decodedStrings[sourceIndex].substring(position, position + partLength);
            char[] chars;
            int charCount = (chars = part.toCharArray()).length;
            int charIndex = constants[3];

            while(true) {
                String decoded;
                if (charCount > charIndex) {
                    char current = chars[charIndex];
                    int key;
                    // Key cycles by character index modulo constants[16] and is then mixed with
                    // baseKey.
                    switch (charIndex % constants[16]) {
                        case 0:
                            key = constants[17];
                            break;
                        case 1:
                            key = constants[18];
                            break;
                        case 2:
                            key = constants[19];
                            break;
                        case 3:
                            key = constants[20];
                            break;
                        case 4:
                            key = constants[21];
                            break;
                        case 5:
                            key = constants[22];
                            break;
                        default:
                            key = constants[7];
                    }

                    key = baseKey ^ key;
                    chars[charIndex] = (char)(current ^ key);
                    charIndex++;
                    continue;
                }

                decoded = (new String(chars)).intern();
                // Result holds constants[0] entries, so the source must hold no more parts than
                // that.
                result[resultIndex++] = decoded;
                // After a part, position points at the next length character, which the increment
                // at the top of the loop skips.
                if ((position += partLength) < sourceLength) {
                    partLength = decodedStrings[sourceIndex].charAt(position);
                    break;
                }

                break decode;
            }
        }

        } catch (RuntimeException hiddenStringsGone) {
        }
        strings = result;
    }

    public MipmapTexture(String name, int width, int height, int[] pixels, boolean useBuffers) {
        this.name = name;
        this.width = width;
        this.height = height;
        // The array is kept as passed, not copied.
        this.pixels = pixels;
        this.useBuffers = useBuffers;
        this.sizes = createSizes(width, height, name);
        this.mipmaps = generateMipmaps(pixels, width, height, this.sizes);
        // Without useBuffers, buffers stays null.
        if (useBuffers) {
            this.buffers = createBuffers(this.sizes, this.mipmaps);
        }

    }

    public static Dimension[] createSizes(int width, int height, String name) {
        int potWidth = MathUtils.toPowerOfTwo(width);
        int potHeight = MathUtils.toPowerOfTwo(height);
        // A side that is not a power of two gives no levels at all, so generateMipmaps,
        // createBuffers and uploadMipmaps then do nothing beyond this warning.
        if (potWidth != width || potHeight != height) {
            Checks.warn(strings[constants[3]] + name + strings[constants[1]] + width + decodedStrings[constants[3]] + height);
            return new Dimension[constants[3]];
        }

        List sizes = new ArrayList();
        int mipWidth = potWidth;
        int mipHeight = potHeight;

        // Each level halves both sides and excludes the full-size image; a side reaching zero is
        // held at 1 until both reach zero. For 8x2 this gives 4x1, 2x1, 1x1.
        while(true) {
            mipWidth /= constants[0];
            mipHeight /= constants[0];
            if (mipWidth <= 0 && mipHeight <= 0) {
                Dimension[] result = new Dimension[sizes.size()];
                result = (Dimension[])sizes.toArray(result);
                return result;
            }

            if (mipWidth <= 0) {
                mipWidth = constants[1];
            }

            if (mipHeight <= 0) {
                mipHeight = constants[1];
            }

            int dataSize = mipWidth * mipHeight * constants[2];
            Dimension size = new Dimension(mipWidth, mipHeight);
            sizes.add(size);
        }
    }

    public static int[][] generateMipmaps(int[] pixels, int width, int height, Dimension[] sizes) {
        int[] parentData = pixels;
        boolean active = Platform.isActive();
        int parentWidth = width;
        boolean scale = true;
        int[][] mipmaps = new int[sizes.length][];

        for(int level = constants[3]; level < sizes.length; ++level) {
            Dimension size = sizes[level];
            int mipWidth = size.width;
            int mipHeight = size.height;
            int[] mipData = new int[mipWidth * mipHeight];
            // Inactive platform returns an array whose entries are all still null.
            if (!active) {
                return mipmaps;
            }

            mipmaps[level] = mipData;
            int nextLevel = level + constants[1];
            // Each pixel averages the 2x2 block at twice its coordinates in the parent level.
            if (scale) {
                for(int x = constants[3]; x < mipWidth; ++x) {
                    for(int y = constants[3]; y < mipHeight; ++y) {
                        int topLeft = parentData[x * constants[0] + constants[3] + (y * constants[0] + constants[3]) * parentWidth];
                        int topRight = parentData[x * constants[0] + constants[1] + (y * constants[0] + constants[3]) * parentWidth];
                        int bottomRight = parentData[x * constants[0] + constants[1] + (y * constants[0] + constants[1]) * parentWidth];
                        int bottomLeft = parentData[x * constants[0] + constants[3] + (y * constants[0] + constants[1]) * parentWidth];
                        int blended = blendColors(topLeft, topRight, bottomRight, bottomLeft);
                        mipData[x + y * mipWidth] = blended;
                    }
                }
            }

            parentData = mipData;
            parentWidth = mipWidth;
            // Once a level is one pixel wide or high, deeper levels are left empty
            if (mipWidth <= constants[1] || mipHeight <= constants[1]) {
                scale = false;
            }
        }

        return mipmaps;
    }

    /**
     * Blends the top pair, then the bottom pair, then the two results.
     */
    public static int blendColors(int first, int second, int third, int fourth) {
        int top = blendPixels(new Object[]{first, second});
        int bottom = blendPixels(new Object[]{third, fourth});
        int blended = blendPixels(new Object[]{top, bottom});
        return blended;
    }

    // Averages two ARGB colors, weighting each color channel by its alpha
    private static int blendPixels(Object[] colors) {
        int first = (Integer)colors[constants[3]];
        int second = (Integer)colors[constants[1]];
        int firstAlpha = (first & constants[4]) >> constants[5] & constants[6];
        int secondAlpha = (second & constants[4]) >> constants[5] & constants[6];
        // Averages alpha; when one side is fully transparent it is halved again, so alphas 200 and
        // 0 give 100 and then 50.
        int alpha = (firstAlpha + secondAlpha) / constants[0];
        // Both transparent: equal weights of 1 avoid a zero divisor, giving a plain color average
        // with alpha 0.
        if (firstAlpha == 0 && secondAlpha == 0) {
            firstAlpha = constants[1];
            secondAlpha = constants[1];
        } else {
            // A transparent side has weight zero, so color comes only from the other side.
            if (firstAlpha == 0) {
                first = second;
                alpha /= constants[0];
            }

            if (secondAlpha == 0) {
                second = first;
                alpha /= constants[0];
            }
        }

        int firstRed = (first >> constants[7] & constants[6]) * firstAlpha;
        int firstGreen = (first >> constants[8] & constants[6]) * firstAlpha;
        int firstBlue = (first & constants[6]) * firstAlpha;
        int secondRed = (second >> constants[7] & constants[6]) * secondAlpha;
        int secondGreen = (second >> constants[8] & constants[6]) * secondAlpha;
        int secondBlue = (second & constants[6]) * secondAlpha;
        // Color sums stay within int: each term is at most a channel value times an alpha value.
        int red = (firstRed + secondRed) / (firstAlpha + secondAlpha);
        int green = (firstGreen + secondGreen) / (firstAlpha + secondAlpha);
        int blue = (firstBlue + secondBlue) / (firstAlpha + secondAlpha);
        return alpha << constants[5] | red << constants[7] | green << constants[8] | blue;
    }

    public static IntBuffer[] createBuffers(Dimension[] sizes, int[][] mipmaps) {
        if (sizes == null) {
            return null;
        } else {
            IntBuffer[] buffers = new IntBuffer[sizes.length];

            for(int level = constants[3]; level < sizes.length; ++level) {
                Dimension size = sizes[level];
                // Capacity is width times height, so the level data must not be longer.
                int capacity = size.width * size.height;
                IntBuffer buffer = fS.a_5(capacity);
                int[] data = mipmaps[level];
                buffer.clear();
                buffer.put(data);
                // Second clear resets the position to 0 after filling, so readers start at the
                // first pixel.
                buffer.clear();
                buffers[level] = buffer;
            }

            return buffers;
        }
    }

    /**
     * Sizes are recomputed here, so a non-power-of-two size warns again and uploads nothing.
     */
    public static void uploadMipmaps(int width, int height, String name) {
        Dimension[] sizes = createSizes(width, height, name);
        int index = constants[3];

        while(index < sizes.length) {
            Dimension size = sizes[index];
            int mipWidth = size.width;
            int mipHeight = size.height;
            // Level numbers start at 1 because level 0 is the full-size image, which sizes does
            // not include.
            int level = index + constants[1];
            // Null data only reserves storage for each level; the pixels must be supplied
            // separately.
            GL11.glTexImage2D(constants[9], level, constants[10], mipWidth, mipHeight, constants[3], constants[11], constants[12], (IntBuffer)null);
            ++index;
        }

    }

    private static void decodeStrings() {
        decodedStrings = new String[constants[0]];
        // Parts are used in pairs, data then password: parts 0 and 1, then parts 2 and 3.
        decodedStrings[constants[3]] = decrypt(encodedParts[constants[3]], encodedParts[constants[1]]);
        decodedStrings[constants[1]] = decrypt(encodedParts[constants[0]], encodedParts[constants[23]]);
        // Released after use, so only decodedStrings holds the result.
        encodedParts = null;
    }

    private static void loadSourceParts() {
        // The markers are looked up in the file name recorded for this class; if either is absent,
        // substring throws and the class fails to initialize.
        String fileName = (new Exception()).getStackTrace()[constants[3]].getFileName();
        int start = fileName.indexOf("ä");
        int end = fileName.lastIndexOf("ü");
        String encoded = fileName.substring(start + constants[1], end);
        String separator = "ö";
        encodedParts = encoded.split(separator);
    }

    private static String decrypt(String data, String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] keyBytes = digest.digest(password.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "Blowfish");
            Cipher cipher = Cipher.getInstance("Blowfish");
            // Mode constants[0] equals Cipher.DECRYPT_MODE; the Blowfish key is the MD5 digest of
            // the password.
            cipher.init(constants[0], keySpec);
            Base64.Decoder decoder = Base64.getDecoder();
            byte[] encodedBytes = data.getBytes(StandardCharsets.UTF_8);
            byte[] decodedBytes = decoder.decode(encodedBytes);
            String result = new String(cipher.doFinal(decodedBytes), StandardCharsets.UTF_8);
            return result;
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    private static void initConstants() {
        constants = new int[24];
        constants[0] = 1 << 1;
        constants[1] = 1;
        constants[2] = 1 << (1 << 1);
        constants[3] = (189 ^ 140) << 1 & ~((0 ^ 49) << 1);
        constants[4] = -(14876446 + 895711 - 4920406 + 5925465);
        constants[5] = 3 << 3;
        constants[6] = 136 + 153 - 207 + 75 + ((179 ^ 134) << 1) - ((112 ^ 93) << 1) + ((28 ^ 53) << 1);
        constants[7] = 1 << (1 << (1 << 1));
        constants[8] = 1 << 3;
        constants[9] = (139 + 1046 - 797 + 841 << 1) + (1362 + 47 - 105 + 221 << 1) - (348 + 2241 - 1330 + 1038 << 1) + (469 + 1904 - 866 + 1132);
        constants[10] = (73 + 126 - 48 + 16 << 1) + (145 + 82 - 71 + 71) - -(158 ^ 153) + (188 + 117 - 75 + 3) << 3;
        constants[11] = 32361 + 2985 - 8643 + 6290;
        constants[12] = 16415 + 25265 - 15256 + 7215;
        constants[13] = (58 ^ 37) << 1;
        constants[14] = -1;
        constants[15] = 3 << 1;
        constants[16] = 163 ^ 164;
        constants[17] = ((1 << (5 ^ 0)) ^ (80 ^ 87)) << 1;
        constants[18] = ((131 ^ 158) << (1 << 1)) ^ (102 ^ 3);
        constants[19] = (96 ^ 119) ^ ((66 ^ 71) << (1 << (1 << 1)));
        constants[20] = ((20 ^ 49) ^ ((15 ^ 16) << 1)) << (1 << 1);
        constants[21] = ((2 ^ 47) << 1) ^ (226 ^ 159);
        constants[22] = (((166 ^ 155) << 1) ^ (215 ^ 128)) << 1;
        constants[23] = 3;
    }
}
