/*
 * Keeps three texture names per game texture and the int pixel data that feeds them. A set is an
 * IntTriple: first is the id from texture.Y() and is also its key in textureSets; second and third
 * come from glGenTextures, and getTextureSet creates and caches the triple while deleteTexture
 * removes it. Pixel arrays hold three equal layers back to back (base, second, third), are filled
 * from images and suffixed resources, and go to GL through one shared direct IntBuffer and one
 * shared int array that grow on demand. Numeric constants and message strings come from decodeInt
 * and decodeString, which read tables the static initializer builds before any other field is set.
 */
package net;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import net.minecraft.EN;
import net.minecraft.client.R9;
import net.minecraft.client.RM;
import net.minecraft.client.Ru;
import net.minecraft.client.Rx;
import net.minecraft.client.XC;
import net.minecraft.client.mJ;
import net.minecraft.client.oS;
import net.minecraft.client.yJ;
import net.minecraft.client.z0;
import net.minecraft.d4;
import net.minecraft.zW;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public class TextureUtil
{

    public static final int levelCount;
    /**
     * Shared scratch memory for every upload in this class. intBuffer is a view over it, so
     * ensureIntBuffer replaces the two together, and two uploads must not use them at the same
     * time.
     */
    public static ByteBuffer byteBuffer;
    public static IntBuffer intBuffer;
    /**
     * Shared scratch pixel array handed out by ensureIntArray. uploadImage and loadTextureList
     * write whole images into it, so its contents only last until the next caller asks for it.
     */
    public static int[] intArray;
    public static final int firstBound = 0;
    public static final int textureLimit;
    public static final int baseLevel = 0;
    /**
     * Maps the id from texture.Y() (IntTriple.first) to its triple, so two texture objects with
     * the same id share one set of generated names. getTextureSet fills it and deleteTexture
     * removes entries.
     */
    public static Map<Integer, IntTriple> textureSets;
    /**
     * One array read and written by six accessors. The setters store the caller's array itself, so
     * later changes the caller makes show through every getter.
     */
    private static zW[] markers;

    /**
     * Packed numbers from the initializer; decodeInt XORs an entry with the caller's seed to
     * produce a constant.
     */
    private static final long[] keyTable;
    /**
     * Raw chunks cut from the packed string segments, indexed by the slot that decodeString
     * computes.
     */
    private static final String[] decodedStrings;
    /**
     * Per-slot results of decodeString; a slot is decoded only while it holds null.
     */
    private static final String[] decodedCache;
    /**
     * Boxed results of decodeInt, one per keyTable slot, so each constant is computed once.
     */
    private static final Integer[] intCache;

    static {
        // Unpack the encoded string table: each chunk is prefixed by its length
        String[] strings = new String[7];
        int stringCount = 0;
        String[] packedStrings = { "", "" };
        int[] packedKeys = { 92, 9 };
        int[] charMasks = { 21, 44, 127, 96, 70, 93, 91 };
        // Each segment is read as chunks. The first chunk is two chars long, and every later
        // chunk's length is the single char stored right after the previous chunk.
        for (int segment = 0; segment < packedStrings.length; segment++) {
            String packed = packedStrings[segment];
            int packedLength = packed.length();
            int chunkLength = 2;
            int index = 0;
            while (packedLength > 0) {
                char[] chars = packed.substring(index, index + chunkLength).toCharArray();
                for (int k = 0; k < chars.length; k++) {
                    // The XOR key combines the segment's own key with a mask that repeats every
                    // seven chars, because charMasks has seven entries.
                    chars[k] = (char) (chars[k] ^ (packedKeys[segment] ^ charMasks[k % 7]));
                }
                // strings has room for seven entries, so all segments together may hold at most
                // seven chunks. An eighth chunk would throw ArrayIndexOutOfBoundsException and
                // fail class loading.
                strings[stringCount++] = new String(chars).intern();
                index += chunkLength;
                // The loop stops once the index reaches the segment end, so a length char is read
                // only when more data follows it.
                if (index >= packedLength) {
                    break;
                }
                chunkLength = packed.charAt(index);
                index++;
            }
        }
        decodedStrings = strings;
        decodedCache = new String[7];
        Arrays.fill(decodedCache, ""); // the emptied table: its strings load as empty strings

        // Unpack the encoded number table, eight bytes per value
        long longKey = 794767208029663393L;
        // Holds 49 values, the same size as intCache. decodeInt indexes both arrays with the same
        // slot.
        long[] values = new long[49];
        int valueCount = 0;
        String[] packedLongs = { "", "" };
        try {
            for (String packed : packedLongs) {
                int packedLength = packed.length();
                int index = 0;
                // The length check makes an empty segment contribute nothing. Otherwise every pass
                // takes exactly eight chars, so a segment whose length is not a multiple of eight
                // makes substring throw.
                if (packedLength > 0) do {
                    byte[] bytes = packed.substring(index, index + 8).getBytes("");
                    index += 8;
                    // Assembles the eight bytes big-endian, first byte highest. Masking each byte
                    // with 0xff stops a negative byte from sign-extending over the higher bytes.
                    long value = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48
                            | (bytes[2] & 0xffL) << 40 | (bytes[3] & 0xffL) << 32
                            | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                            | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
                    values[valueCount++] = value ^ longKey;
                } while (index < packedLength);
            }
        } catch (UnsupportedEncodingException ex) {
            // An unknown charset aborts class initialization instead of leaving keyTable half
            // filled.
            throw new ExceptionInInitializerError(ex);
        }
        keyTable = values;
        intCache = new Integer[49];

        // These assignments must stay after the table setup, because decodeInt reads keyTable and
        // intCache. Moved above it, they would dereference null arrays.
        textureLimit = decodeInt(18565, 872218855169700408L);
        levelCount = decodeInt(8828, 1506641461214599363L);
        byteBuffer = BufferUtils.createByteBuffer(decodeInt(7583, 7523589540581336836L));
        // The IntBuffer shares the direct ByteBuffer's memory, so ints put through it land in the
        // memory GL reads.
        intBuffer = byteBuffer.asIntBuffer();
        intArray = new int[decodeInt(5220, 2845484407332335310L)];
        textureSets = new HashMap<>();
    }

    /**
     * Returns the shared buffer and grows it only when it is too small. Nothing is copied into the
     * new buffer, and position and limit are whatever the previous user left, so callers clear or
     * reposition it before use.
     */
    public static IntBuffer ensureIntBuffer(int size)
    {
        if (intBuffer.capacity() < size)
        {
            // Capacity is rounded up to a power of two ints, at four bytes each. For example, a
            // request for 300 ints allocates 512 ints (2048 bytes), so nearby larger requests do
            // not reallocate.
            byteBuffer = BufferUtils.createByteBuffer(nextPowerOfTwo(size) * 4);
            intBuffer = byteBuffer.asIntBuffer();
        }
        return intBuffer;
    }

    /**
     * Returns the shared array, grown to a power of two when too short. Old contents are dropped
     * on growth, and a longer array than requested may come back, so callers use only the range
     * they asked for.
     */
    public static int[] ensureIntArray(int size)
    {
        // intArray is public and may have been set to null elsewhere, so it is recreated at a size
        // taken from decodeInt before the length test.
        if (intArray == null)
        {
            intArray = new int[decodeInt(9254, 996699926232227519L)];
        }
        if (intArray.length < size)
        {
            intArray = new int[nextPowerOfTwo(size)];
        }
        return intArray;
    }

    /**
     * Rounds up to the next power of two. The decrement keeps exact powers unchanged (256 becomes
     * 255, then 256 again), and an input of 0 becomes -1, spreads to -1 and returns 0.
     */
    public static int nextPowerOfTwo(int value)
    {
        --value;
        // The right shifts copy the highest set bit into every bit below it. For 299 (bits 8, 5,
        // 3, 1 and 0), the shifts by 1, 2 and 4 already give 511, the later shifts cannot change
        // it, and the method returns 512.
        value |= value >> 1;
        value |= value >> 2;
        value |= value >> 4;
        // The last two shift amounts come from decodeInt, not literals.
        value |= value >> decodeInt(7673, 8322820661517150018L);
        value |= value >> decodeInt(27568, 2541716520790331655L);
        return value + 1;
    }

    /**
     * Narrows down the set bits of the value by masking and shifting in steps of 16, 8, 4, 2 and 1,
     * counting the shifts taken.
     */
    public static int trailingZeroBits(int value) {
        // After each step that finds a bit under its mask, the step width is added and the value
        // is shifted down, so later steps test the remaining low bits. For 0 every test fails and
        // the result is 0.
        int count = 0;
        if ((value & decodeInt(22562, 4096344011387249333L)) != 0) {
            count += 16;
            value >>= decodeInt(27568, 2541716520790331655L);
        }
        if ((value & decodeInt(18561, 2401508117844537872L)) != 0) {
            count += 8;
            value >>= decodeInt(7673, 8322820661517150018L);
        }
        if ((value & decodeInt(4076, 9140089204915369291L)) != 0) {
            count += 4;
            value >>= 4;
        }
        if ((value & decodeInt(13750, 7154090266231820054L)) != 0) {
            count += 2;
            value >>= 2;
        }
        // The final step only tests bit 1 and does not shift, so it adds at most one.
        if ((value & 2) != 0) {
            count++;
        }
        return count;
    }

    /**
     * Fills the shared IntBuffer with the given value 'size' times and returns that buffer
     */
    public static IntBuffer fillIntBuffer(int size, int value)
    {
        // The array and the buffer are both the shared ones, and only the first size entries of
        // the array are written.
        int[] aint = ensureIntArray(size);
        IntBuffer intbuffer = ensureIntBuffer(size);
        Arrays.fill(aint, 0, size, value);
        // The put starts at the buffer's current position and leaves the position after the last
        // written value. It is not rewound, so a caller handing the buffer to GL must set position
        // and limit itself.
        intbuffer.put(aint, 0, size);
        return intbuffer;
    }

    /**
     * Creates an int[] of three layers of the given pixel count, the second layer holding the default value
     */
    public static int[] createTextureBuffer(int pixelCount)
    {
        // Layout example: for pixelCount 4 the array has 12 ints. Indices 0 to 3 and 8 to 11 are
        // 0, and 4 to 7 hold the second-layer default. clearTextureSet, uploadMipmapImages and
        // loadTextureInto use the same key pair for that default.
        int[] aint = new int[pixelCount * 3];
        Arrays.fill(aint, 0, pixelCount, 0);
        Arrays.fill(aint, pixelCount, pixelCount * 2, decodeInt(5184, 7153953785282916070L));
        Arrays.fill(aint, pixelCount * 2, pixelCount * 3, 0);
        return aint;
    }

    /**
     * Creates an int[] of three layers of the given pixel count, the first layer filled with the given color
     */
    public static int[] createFilledBuffer(int pixelCount, int color)
    {
        // The second layer uses a different decodeInt key pair than createTextureBuffer's second
        // layer, so the two builders need not agree on that default.
        int[] aint = new int[pixelCount * 3];
        Arrays.fill(aint, 0, pixelCount, color);
        Arrays.fill(aint, pixelCount, pixelCount * 2, decodeInt(5190, 8624844436211822323L));
        Arrays.fill(aint, pixelCount * 2, pixelCount * 3, 0);
        return aint;
    }

    /** 001's sky layers: the game's texture object of a location, or null. */
    public static net.minecraft.client.iw getTexture(net.minecraft.t3 location) {
        // Forwards the location unchanged, with no checks of its own.
        return PathUtils2.getTextureObject(location);
    }

    /**
     * Looks in three places in turn: the triple cached on the texture's l field, then textureSets
     * under texture.Y(), and only then creates one. Creating calls glGenTextures twice, so the
     * first call for an id needs a current GL context.
     */
    public static IntTriple getTextureSet(Ru texture) {
        IntTriple triple = texture.l;
        if (triple == null) {
            int id = texture.Y();
            triple = textureSets.get(id);
            if (triple == null) {
                triple  = new IntTriple(id, GL11.glGenTextures(), GL11.glGenTextures());
                textureSets.put(id, triple);
            }
            // Caching the triple on the texture lets later calls skip both the id lookup and the
            // map.
            texture.l = triple;
        }
        return triple;
    }

    /**
     * Does nothing when the texture has no cached triple. Otherwise the triple is detached from
     * both the texture and the map before its names are passed on, so a later getTextureSet for
     * the same id generates fresh names.
     */
    public static void deleteTexture(Ru texture, int textureID) {
        IntTriple triple = texture.l;

        if (triple == null) return;
        texture.l = null;

        // The map is keyed by triple.first, the same key getTextureSet stored it under. Another
        // texture object with the same id still holds this triple in its own l field.
        textureSets.remove(triple.first);

        yJ.f(triple.second);
        yJ.f(triple.third);

        // When the caller's id matches the triple's first name, that name is left for the caller
        // to handle. On a mismatch both ids are logged and triple.first is passed to yJ.f as well.
        if (triple.first != textureID) {
            Log.warn(decodeString(-7771, 22898) + triple.first + decodeString(-7775, 5444) + textureID);

            yJ.f(triple.first);
        }
    }

    /**
     * Acts only when Keys.multiTexture is set and yJ.D() equals a decodeInt value. It then passes
     * second and third to yJ.M, each after its own yJ.e call, and ends with a third yJ.e call.
     */
    public static void setTextureParams(int secondTexture, int thirdTexture) {
        if (!Keys.multiTexture) return;
        int textureType = yJ.D();
        // This comparison uses a different key pair than the one selectTexture and textureBind
        // test yJ.D() against. The closing yJ.e call uses that other pair.
        if (textureType != decodeInt(15590, 7493350459784152692L)) return;
        yJ.e(decodeInt(492, 1927011719996275524L));
        yJ.M(secondTexture);
        yJ.e(decodeInt(2204, 3104255731026129445L));
        yJ.M(thirdTexture);
        yJ.e(decodeInt(2342, 2884425924261180301L));
    }

    /**
     * Only the second and third names are passed on, and triple.first is not touched.
     */
    public static void bindTextureSet(IntTriple triple) {
        setTextureParams(triple.second, triple.third);
    }

    /**
     * Follows the same sequence as textureBind but takes the names directly and ignores the
     * per-layer enable flags, so both extra names are passed whenever the guard holds.
     */
    public static void selectTexture(int last, int secondTexture, int thirdTexture) {
        if (Keys.multiTexture && yJ.D() == decodeInt(2342, 2884425924261180301L)) {
            yJ.e(decodeInt(14271, 4745255327146036523L));
            yJ.M(secondTexture);
            yJ.e(decodeInt(23135, 5107919469112697026L));
            yJ.M(thirdTexture);
            yJ.e(decodeInt(2342, 2884425924261180301L));
        }
        // last is passed to yJ.M in every case, even when the multi-texture block is skipped.
        yJ.M(last);
    }

    /**
     * Each extra layer is passed only when its Keys flag is on, and the closing yJ.e call uses the
     * same key pair as the guard's comparison. triple must not be null, since triple.first is read
     * in every case.
     */
    public static void textureBind(IntTriple triple) {
        if (Keys.multiTexture && yJ.D() == decodeInt(2342, 2884425924261180301L)) {
            if (Keys.secondTextureEnabled) {
                yJ.e(decodeInt(14271, 4745255327146036523L));
                yJ.M(triple.second);
            }
            if (Keys.thirdTextureEnabled) {
                yJ.e(decodeInt(23135, 5107919469112697026L));
                yJ.M(triple.third);
            }
            yJ.e(decodeInt(2342, 2884425924261180301L));
        }
        yJ.M(triple.first);
    }

    /**
     * Passes the frame's set to textureBind after calling frame.Y(). When yJ.D() then matches, it
     * records the atlas size in Keys and tells the listener only if the size changed.
     */
    public static void uploadFrame(mJ frame) {
        frame.Y();
        textureBind(frame.m());

        int type = yJ.D();
        if (type != decodeInt(2342, 2884425924261180301L)) return;

        // The previous size is saved before Keys is overwritten, so the comparison below sees old
        // against new.
        int w = Keys.atlasWidth, h = Keys.atlasHeight;
        // RM frames report their V and x fields, and any other frame counts as 0 by 0. For
        // example, a previous size of 512 by 256 followed by a non-RM frame calls onResize(0, 0),
        // while the same RM size again returns without calling it.
        if (frame instanceof RM) {
            Keys.atlasWidth = ((RM) frame).V;
            Keys.atlasHeight = ((RM) frame).x;
        } else {
            Keys.atlasWidth = 0;
            Keys.atlasHeight = 0;
        }
        if (Keys.atlasWidth == w && Keys.atlasHeight == h) return;

        Keys.atlasSizeListener.onResize(Keys.atlasWidth, Keys.atlasHeight);
    }

    /**
     * An id missing from textureSets gives null, and textureBind then throws NullPointerException
     * when it reads triple.first.
     */
    public static void bindTextureById(int captureID) {
        textureBind(textureSets.get(captureID));
    }

    /**
     * Resets the extra layers of the sprite data, reallocates its three textures and binds the first one.
     * Args: unused, width, height, texture
     */
    public static void clearTextureSet(int maxLevel, int width, int height, R9 texture) {
        // data must hold at least three layers of width times height ints, or the fills throw. The
        // base layer is left untouched, and maxLevel is not read.
        IntTriple triple = texture.m();
        int[] data = texture.K();
        int pixelCount = width * height;

        Arrays.fill(data, pixelCount, pixelCount * 2, decodeInt(5184, 7153953785282916070L));
        Arrays.fill(data, pixelCount * 2, pixelCount * 3, 0);

        // Each of the three names gets the same XC.B, XC.d and XC.m sequence, in the order first,
        // second, third.
        XC.B(triple.first, width, height);
        XC.d(false, false);
        XC.m(false);

        XC.B(triple.second, width, height);
        XC.d(false, false);
        XC.m(false);

        XC.B(triple.third, width, height);
        XC.d(false, false);
        XC.m(false);

        yJ.M(triple.first);
    }

    /**
     * The triple comes from dst, not from data. Layers 0, 1 and 2 of data each go to their own
     * name at offset 0,0 and GL level 0, and the method finishes by passing triple.first to yJ.M.
     */
    public static void uploadLevels(int maxLevel, int[] data, int width, int height, R9 dst) {
        IntTriple triple = dst.m();

        yJ.M(triple.first);
        uploadSubImage(data, width, height, 0, 0, 0);

        yJ.M(triple.second);
        uploadSubImage(data, width, height, 0, 0, 1);

        yJ.M(triple.third);
        uploadSubImage(data, width, height, 0, 0, 2);
        yJ.M(triple.first);
    }

    /**
     * Despite its name, level picks which layer of the three-layer array to send. The GL mipmap
     * level passed is always 0.
     */
    public static void uploadSubImage(int[] image, int width, int height, int xOffset, int yOffset, int level) {
        int pixelCount = width * height;
        IntBuffer intBuffer = ensureIntBuffer(pixelCount);
        intBuffer.clear();
        // The start index is pixelCount times the layer. For a 4 by 4 image and layer 2, copying
        // starts at 32 and needs a length of at least 48.
        int currentByte = pixelCount * level;
        // An array too short for the requested layer is skipped without any upload or error.
        if (image.length >= currentByte + pixelCount) {
            intBuffer.put(image, currentByte, pixelCount).position(0).limit(pixelCount);
            GL11.glTexSubImage2D(decodeInt(30938, 6884958075658207837L), 0, xOffset, yOffset, width, height, decodeInt(20717, 9105287947704969800L), decodeInt(32694, 7320603651507586344L), intBuffer);
            intBuffer.clear();
        }
    }

    /**
     * Creates a 1x1 sprite holding a single opaque white pixel
     */
    public static mJ createBlankImage()
    {
        // In a 1 by 1 sprite the single value -1 sets all 32 bits, so every channel of the packed
        // ARGB pixel is at its maximum. texture.j() is called only after the pixel is written.
        R9 texture = new R9(1, 1);
        int[] data = texture.K();
        data[0] = -1;
        texture.j();
        return texture;
    }

    /**
     * Records the atlas size on the callback and allocates storage for each enabled texture of its set,
     * then binds the given texture. Args: captureID, mipmapLevels, width, height, resourceManager, atlas
     */
    public static void updateTexture(int captureID, int maxMipmapLevel, int width, int height, net.minecraft.client.G resourceManager, RM taCallback)
    {
        // V and x are set before getTextureSet runs, and they are the same fields uploadFrame
        // later reads into Keys. Storage for triple.first is always allocated, and the extra names
        // only when their Keys flag is set.
        Log.debug(decodeString(-7772, -13547) + maxMipmapLevel + " " + width + " " + height + " ");
        taCallback.V = width;
        taCallback.x = height;
        IntTriple triple = getTextureSet(taCallback);
        XC.n(triple.first, maxMipmapLevel, width, height);
        if (Keys.secondTextureEnabled) {
            XC.n(triple.second, maxMipmapLevel, width, height);
        }
        if (Keys.thirdTextureEnabled) {
            XC.n(triple.third, maxMipmapLevel, width, height);
        }
        yJ.M(captureID);
    }

    /**
     * data goes to XC.h before any name is selected here, so it lands on whatever the caller left
     * current. textureAtlas.l must already be set, as getTextureSet does, because triple.first is
     * read at the end regardless of flags.
     */
    public static void uploadMipmapImages(RM textureAtlas, String name, int data[][], int width, int height, int bytePerPixel, int rgbaAndFilter, boolean clamp, boolean blur) {
        IntTriple triple = textureAtlas.l;
        XC.h(data, width, height, bytePerPixel, rgbaAndFilter, clamp, blur);
        int[][] image;
        if (Keys.secondTextureEnabled) {
            // The level count of data is passed as loadMipmapChain's bytePerPixel argument, which
            // sizes the returned level array, so the extra layers get as many levels as the base.
            image = loadMipmapChain(textureAtlas, name + decodeString(-7774, -1355), width, height, data.length, false, decodeInt(5184, 7153953785282916070L));
            yJ.M(triple.second);
            XC.h(image, width, height, bytePerPixel, rgbaAndFilter, clamp, blur);
        }
        if (Keys.thirdTextureEnabled) {
            image = loadMipmapChain(textureAtlas, name + decodeString(-7769, -5750), width, height, data.length, false, 0);
            yJ.M(triple.third);
            XC.h(image, width, height, bytePerPixel, rgbaAndFilter, clamp, blur);
        }
        yJ.M(triple.first);
    }

    /**
     * bytePerPixel is the number of mipmap levels to return. Only level 0 is filled here, from the
     * suffixed image or with def, and buildMipmapChain computes the others.
     */
    public static int[][] loadMipmapChain(RM textureAtlas, String preloaded, int width, int height, int bytePerPixel, boolean offset, int def) {
        IntTriple bindedTexture = textureAtlas.l;
        int[][] retMipmap = new int[bytePerPixel][];
        int[] firstLevel = retMipmap[0] = new int[width * height];
        boolean hasLoaded = false;
        BufferedImage preloadedImage = readImage(textureAtlas.n(new EN(preloaded)));
        if (preloadedImage != null) {
            int imageWidth = preloadedImage.getWidth();
            int imageHeight = preloadedImage.getHeight();
            // The image is used when its width, plus a decodeInt amount when offset is set, equals
            // width. Its height is not required to match.
            if (imageWidth + (offset ? decodeInt(27568, 2541716520790331655L) : 0) == width) {
                hasLoaded = true;
                // Only min(imageHeight, height) rows are copied, and rows past the image stay 0
                // rather than def. For width 64, height 32 and a 64 by 16 image, the first 1024
                // ints are filled and the other 1024 remain 0.
                preloadedImage.getRGB(0, 0, imageWidth, Math.min(imageHeight, height), firstLevel, 0, imageWidth);
            }
        }
        if (!hasLoaded) {
            Arrays.fill(firstLevel, def);
        }
        yJ.M(bindedTexture.third);
        return buildMipmapChain(retMipmap.length - 1, width, retMipmap);
    }

    /**
     * Returns null when d4.h rejects the name, when d4.g yields no stream, when ImageIO cannot
     * decode the data (ImageIO.read returns null for unknown formats), or on any IOException.
     */
    public static BufferedImage readImage(EN fileName) {
        BufferedImage image = null;
        try {
            if (d4.h(fileName)) {
                InputStream inputStream = d4.g(fileName);
                if (inputStream != null) {
                    image = ImageIO.read(inputStream);
                    inputStream.close();
                }
            }

        } catch (IOException e) {
            image = null;
        }
        return image;
    }

    /**
     * Levels that already hold an array are kept, and only null ones are computed from the level
     * above. width >> level must stay at least 1 for every computed level, or the height division
     * divides by zero.
     */
    public static int[][] buildMipmapChain(int maxMipmapLevel, int width, int[][] data) {
        for (int level = 1; level <= maxMipmapLevel; ++level) {
            if (data[level] == null) {
                int levelSize = width >> level;
                int levelSizeDoubled = levelSize * 2;
                int[] imageBuffer = data[level - 1];
                // The previous level is levelSizeDoubled wide, so its height is its length over
                // that width, and halving gives this level's height. For width 16 at level 1:
                // levelSize is 8, the previous level holds 128 ints, so the height is 128 / 16 / 2
                // = 4 and the new array holds 32 ints.
                int levelHeight = imageBuffer.length / levelSizeDoubled / 2;

                data[level] = new int[levelSize * levelHeight];
                for (int y = 0; y < levelHeight; ++y) {
                    for (int x = 0; x < levelSize; ++x) {
                        // Points to the top-left of the 2 by 2 block at row 2y and column 2x of
                        // the previous level. The other three pixels are the next column and the
                        // same two columns one row (levelSizeDoubled) further on.
                        int imagePos = y * 2 * levelSizeDoubled + x * 2;
                        data[level][y * levelSize  + x ] = averageColors(imageBuffer[imagePos + 0], imageBuffer[imagePos + 1], imageBuffer[imagePos + levelSizeDoubled + 0], imageBuffer[imagePos + levelSizeDoubled + 1]);
                    }
                }
            }
        }

        return data;
    }


    /**
     * Uploads one level per pass, halving width, height and both offsets each time, and stops at
     * the first zero size or after data.length levels. For 16 by 8 at offset 4,2, the levels are
     * 16x8 at 4,2, 8x4 at 2,1, 4x2 at 1,0 and 2x1 at 0,0.
     */
    public static void uploadMipmaps(int[][] data, int width, int height, int xOffset, int yOffset, int skipLevels) {
        int pixelCount = width * height;
        // Sized for level 0, the largest level, so the same buffer fits every later level.
        IntBuffer intBuffer = ensureIntBuffer(pixelCount);
        int maxLevel = data.length;

        for (int level = 0; width > 0 && height > 0 && level < maxLevel; xOffset >>= 1, yOffset >>= 1, ++level) {
            int[] image = data[level];
            pixelCount = width * height;
            intBuffer.clear();
            // skipLevels picks the layer within each level's array, starting at pixelCount times
            // skipLevels. A level too short for that layer is skipped, but the loop goes on to
            // smaller levels.
            if (image.length >= pixelCount * (skipLevels + 1)) {
                intBuffer.put(image, pixelCount * skipLevels, pixelCount).position(0).limit(pixelCount);
                GL11.glTexSubImage2D(decodeInt(22516, 4725477966406659398L), level, xOffset, yOffset, width, height, decodeInt(13685, 7385259482472665044L), decodeInt(26007, 5285502435006422825L), intBuffer);
            }
            width >>= 1;
            height >>= 1;
        }
        intBuffer.clear();
    }

    /**
     * Averages the given colors weighted by their alpha; a fully transparent group is averaged plainly
     */
    public static int blendColors(int color1, int color2, int color3, int color4) {
        // The shifts and mask come from the same key pairs averageColors uses, so both methods
        // unpack and repack channels the same way. The unsigned shift keeps the top channel from
        // sign-extending.
        int alphaShift = decodeInt(10418, 2497793784125116936L);
        int redShift = decodeInt(27568, 2541716520790331655L);
        int greenShift = decodeInt(7673, 8322820661517150018L);
        int mask = decodeInt(7069, 3411166904516436268L);
        int a1 = color1 >>> alphaShift & mask;
        int a2 = color2 >>> alphaShift & mask;
        int a3 = color3 >>> alphaShift & mask;
        int a4 = color4 >>> alphaShift & mask;
        int alphaSum = a1 + a2 + a3 + a4;
        // The output alpha is the plain rounded mean of the four alphas. Only the colour channels
        // are weighted.
        int a = (alphaSum + 2) / 4;
        int divisor;
        // A group with all alphas 0 would divide by zero, so it falls back to equal weights of 1
        // and a divisor of 4, which is a plain average.
        if (alphaSum != 0) {
            divisor = alphaSum;
        } else {
            divisor = 4;
            a1 = 1;
            a2 = 1;
            a3 = 1;
            a4 = 1;
        }
        // Adding half the divisor before the integer division rounds to nearest. With alphas 100,
        // 100, 0, 0 and reds 200, 101, x, y: (20000 + 10100 + 100) / 200 = 151, so pixels with
        // alpha 0 drop out and the output alpha is (200 + 2) / 4 = 50.
        int rounding = (divisor + 1) / 2;
        int r = ((color1 >>> redShift & mask) * a1 + (color2 >>> redShift & mask) * a2 + (color3 >>> redShift & mask) * a3 + (color4 >>> redShift & mask) * a4 + rounding) / divisor;
        int g = ((color1 >>> greenShift & mask) * a1 + (color2 >>> greenShift & mask) * a2 + (color3 >>> greenShift & mask) * a3 + (color4 >>> greenShift & mask) * a4 + rounding) / divisor;
        int b = ((color1 >>> 0 & mask) * a1 + (color2 >>> 0 & mask) * a2 + (color3 >>> 0 & mask) * a3 + (color4 >>> 0 & mask) * a4 + rounding) / divisor;
        return a << alphaShift | r << redShift | g << greenShift | b << 0;
    }

    /**
     * Averages the color values of the given colors
     */
    public static int averageColors(int color1, int color2, int color3, int color4) {
        int alphaShift = decodeInt(10418, 2497793784125116936L);
        int redShift = decodeInt(27568, 2541716520790331655L);
        int greenShift = decodeInt(7673, 8322820661517150018L);
        int mask = decodeInt(7069, 3411166904516436268L);
        // Each channel is the rounded mean of four values, with +2 over 4 rounding to nearest. For
        // example, 10, 10, 11 and 11 give (42 + 2) / 4 = 11, and 10, 10, 10 and 11 give 11 / 1 at
        // (41 + 2) / 4 = 10.
        int a = ((color1 >>> alphaShift & mask) + (color2 >>> alphaShift & mask) + (color3 >>> alphaShift & mask) + (color4 >>> alphaShift & mask) + 2) / 4;
        int r = ((color1 >>> redShift & mask) + (color2 >>> redShift & mask) + (color3 >>> redShift & mask) + (color4 >>> redShift & mask) + 2) / 4;
        int g = ((color1 >>> greenShift & mask) + (color2 >>> greenShift & mask) + (color3 >>> greenShift & mask) + (color4 >>> greenShift & mask) + 2) / 4;
        int b = ((color1 >>> 0 & mask) + (color2 >>> 0 & mask) + (color3 >>> 0 & mask) + (color4 >>> 0 & mask) + 2) / 4;
        return a << alphaShift | r << redShift | g << greenShift | b << 0;
    }

    /**
     * Generates mipmaps for given colors and stores them in the target int[] array, averaging 4 pixels to a single int
     */
    public static void downsampleMipmapBlended(int rgbBuffer[], int pos, int width, int height) {
        Math.min(width, height);
        // Levels are stored one after another in rgbBuffer starting at pos. For 8 by 4 at pos 0,
        // level 1 (4 by 2) starts at 32 and level 2 (2 by 1) at 40, so the array needs 42 ints
        // from pos.
        int levelStart = pos;
        int levelWidth = width;
        int levelHeight = height;
        int nextStart = 0;
        int nextWidth = 0;
        int levels = 0;

        // Stops once either side reaches 1, so an input that is 1 wide or 1 high builds nothing,
        // and the back pass does nothing either.
        while (levelWidth > 1 && levelHeight > 1) {
            nextStart = levelStart + levelWidth * levelHeight;
            nextWidth = levelWidth / 2;
            int nextHeight = levelHeight / 2;

            for (int curHeight = 0; curHeight < nextHeight; ++curHeight) {
                int newY = nextStart + curHeight * nextWidth;
                int oldY = levelStart + curHeight * 2 * levelWidth;

                for (int newX = 0; newX < nextWidth; ++newX) {
                    rgbBuffer[newY + newX] = blendColors(rgbBuffer[oldY + newX * 2],rgbBuffer[oldY + newX * 2 + 1],rgbBuffer[oldY + levelWidth + newX * 2],rgbBuffer[oldY + levelWidth + newX * 2 + 1]);
                }
            }
            // levels counts the built levels, and the back pass walks them in reverse. nextStart
            // and nextWidth still describe the smallest level here, which is where the back pass
            // starts.
            levels++;
            levelWidth = nextWidth;
            levelHeight = nextHeight;
            levelStart = nextStart;
        }

        // Walk back up to the base level, filling empty pixels from the smaller level below
        while (levels > 0) {
            levels--;
            levelWidth = width >> levels;
            levelHeight = height >> levels;
            // This level's start is found by subtracting its size from the start of the level
            // below it. For 8 by 4 with levels at 1: 40 - 4 * 2 = 32.
            int parentStart = nextStart - levelWidth * levelHeight;
            int k = parentStart;

            for (int y = 0; y < levelHeight; ++y) {
                for (int x = 0; x < levelWidth; ++x) {
                    // Only pixels whose whole ARGB value is exactly 0 are replaced, by the
                    // covering pixel of the smaller level masked with a decodeInt value. Going
                    // from smallest to largest lets a colour travel up several levels in one call.
                    if (rgbBuffer[k] == 0) {
                        rgbBuffer[k] = rgbBuffer[nextStart + y / 2 * nextWidth + x / 2] & decodeInt(24341, 582168778921092534L);
                    }
                    k++;
                }
            }
            nextStart = parentStart;
            nextWidth = levelWidth;
        }
    }

    /**
     * Generates mipmaps for given colors and stores them in the target int[] array, averaging 4 pixels to a single int
     */
    public static void downsampleMipmap(int rgbBuffer[], int pos, int width, int height) {
        // Follows the same layout and two passes as downsampleMipmapBlended, but averages with
        // averageColors, so transparent pixels count fully. The back pass masks with a different
        // key pair.
        Math.min(width, height);
        int levelStart = pos;
        int levelWidth = width;
        int levelHeight = height;
        int nextStart = 0;
        int nextWidth = 0;
        int maxLevel = 0;

        while (levelWidth > 1 && levelHeight > 1) {
            nextStart = levelStart + levelWidth * levelHeight;
            nextWidth = levelWidth / 2;
            int nextHeight = levelHeight / 2;

            for (int curHeight = 0; curHeight < nextHeight; ++curHeight) {
                int newY = nextStart + curHeight * nextWidth;
                int oldY = levelStart + curHeight * 2 * levelWidth;

                for (int newX = 0; newX < nextWidth; ++newX) {
                    rgbBuffer[newY + newX] = averageColors(rgbBuffer[oldY + newX * 2],rgbBuffer[oldY + newX * 2 + 1],rgbBuffer[oldY + levelWidth + newX * 2],rgbBuffer[oldY + levelWidth + newX * 2 + 1]);
                }
            }
            maxLevel++;
            levelWidth = nextWidth;
            levelHeight = nextHeight;
            levelStart = nextStart;
        }

        // Walk back up to the base level, filling empty pixels from the smaller level below
        while (maxLevel > 0) {
            maxLevel--;
            levelWidth = width >> maxLevel;
            levelHeight = height >> maxLevel;
            int parentStart = nextStart - levelWidth * levelHeight;
            int k = parentStart;

            for (int y = 0; y < levelHeight; ++y) {
                for (int x = 0; x < levelWidth; ++x) {
                    if (rgbBuffer[k] == 0) {
                        rgbBuffer[k] = rgbBuffer[nextStart + y / 2 * nextWidth + x / 2] & decodeInt(27477, 7471793557404062202L);
                    }
                    k++;
                }
            }
            nextStart = parentStart;
            nextWidth = levelWidth;
        }
    }

    /**
     * Scans for pixels whose alpha is neither zero nor full.
     */
    public static boolean hasOpaquePixels(int[] data, int width, int height) {
        // width times height must be at least 1, because the last pixel is read before the scan.
        // An area of 0 reads index -1 and throws.
        int area = width * height;
        // Shortcut: a first pixel whose top bits equal the mask value, together with a last pixel
        // of exactly 0, returns true without scanning.
        if (data[0] >>> decodeInt(10418, 2497793784125116936L) == decodeInt(7069, 3411166904516436268L) && data[area - 1] == 0) {
            return true;
        }
        for (int i = 0; i < area; ++i) {
            int alpha = data[i] >>> decodeInt(10418, 2497793784125116936L);
            if (alpha != 0 && alpha != decodeInt(7069, 3411166904516436268L)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Copies from framebuffer origin 0,0 into each level, halving size and offsets until either
     * side is 0. For 6 by 3 at 5,3: level 0 is 6x3 at 5,3, level 1 is 3x1 at 2,1, and level 2
     * would be 1x0, so the loop stops. data is not read.
     */
    public static void copyTexSubImages(int[] data, int newWidth, int newHeight, int xOffset, int yOffset) {
        for (int level = 0, width = newWidth, height = newHeight; width > 0 && height > 0; xOffset /= 2, yOffset /= 2) {
            GL11.glCopyTexSubImage2D(decodeInt(22516, 4725477966406659398L), level, xOffset, yOffset, 0, 0, width, height);
            ++level;
            width /= 2;
            height /= 2;
        }
    }

    /**
     * Allocates all three layers with glTexImage2D, so data must hold three full layers of width
     * times height. The min and mag filters get the same value, chosen by blur, and both wrap
     * parameters get the value chosen by clamp.
     */
    public static void uploadTextureSet(IntTriple triple, int[] data, int width, int height, boolean blur, boolean clamp) {
        int minMipmapFilter = blur ?  decodeInt(13958, 6307367603986877494L) : decodeInt(8167, 7200503890800043338L);
        int maxMipmapFilter = minMipmapFilter;
        int wrapMode = clamp ? decodeInt(26417, 3473909814167608740L) : decodeInt(19982, 3775294634618467488L);

        int pixelCount = width * height;
        IntBuffer buffer = ensureIntBuffer(pixelCount);
        buffer.clear();
        // The chained position(0) rewinds after each put, so with limit at pixelCount the next put
        // fills exactly one layer again without a clear.
        buffer.put(data, 0, pixelCount).position(0).limit(pixelCount);

        yJ.M(triple.first);
        // The first layer uses its own internal-format and parameter-name key pairs. The second
        // and third layers share a different set.
        GL11.glTexImage2D(decodeInt(22516, 4725477966406659398L), 0, decodeInt(13908, 8241826285716327618L), width, height, 0, decodeInt(13685, 7385259482472665044L), decodeInt(26007, 5285502435006422825L), buffer);
        GL11.glTexParameteri(decodeInt(22516, 4725477966406659398L), decodeInt(14601, 6846478604689589181L), minMipmapFilter);
        GL11.glTexParameteri(decodeInt(22516, 4725477966406659398L), decodeInt(22768, 5109612707219284576L), maxMipmapFilter);
        GL11.glTexParameteri(decodeInt(22516, 4725477966406659398L), decodeInt(19597, 5802657333030237732L), wrapMode);
        GL11.glTexParameteri(decodeInt(22516, 4725477966406659398L), decodeInt(4881, 3267962330891610537L), wrapMode);
        // The next layer is staged in the buffer before its name is selected, and the upload
        // follows the selection.
        buffer.put(data, pixelCount, pixelCount).position(0).limit(pixelCount);

        yJ.M(triple.second);
        GL11.glTexImage2D(decodeInt(22516, 4725477966406659398L), 0, decodeInt(32268, 8134945883890517151L), width, height, 0, decodeInt(13685, 7385259482472665044L), decodeInt(26007, 5285502435006422825L), buffer);
        GL11.glTexParameteri(decodeInt(22516, 4725477966406659398L), decodeInt(5532, 4192657817718124292L), minMipmapFilter);
        GL11.glTexParameteri(decodeInt(22516, 4725477966406659398L), decodeInt(6305, 6649602925021848087L), maxMipmapFilter);
        GL11.glTexParameteri(decodeInt(22516, 4725477966406659398L), decodeInt(30195, 4769577664605458271L), wrapMode);
        GL11.glTexParameteri(decodeInt(22516, 4725477966406659398L), decodeInt(27216, 2537915835651035343L), wrapMode);

        buffer.put(data, pixelCount * 2, pixelCount).position(0).limit(pixelCount);

        yJ.M(triple.third);
        GL11.glTexImage2D(decodeInt(22516, 4725477966406659398L), 0, decodeInt(32268, 8134945883890517151L), width, height, 0, decodeInt(13685, 7385259482472665044L), decodeInt(26007, 5285502435006422825L), buffer);
        GL11.glTexParameteri(decodeInt(22516, 4725477966406659398L), decodeInt(5532, 4192657817718124292L), minMipmapFilter);
        GL11.glTexParameteri(decodeInt(22516, 4725477966406659398L), decodeInt(6305, 6649602925021848087L), maxMipmapFilter);
        GL11.glTexParameteri(decodeInt(22516, 4725477966406659398L), decodeInt(30195, 4769577664605458271L), wrapMode);
        GL11.glTexParameteri(decodeInt(22516, 4725477966406659398L), decodeInt(27216, 2537915835651035343L), wrapMode);
        yJ.M(triple.first);
    }

    /**
     * Uploads a sub-area of each texture of the set; the second and third layers are taken from the data
     * when it holds all three. Args: textureSet, data, width, height, posX, posY
     */
    public static void uploadTextureSetFrames(IntTriple triple, int[] intArray, int width, int height, int xOffset, int yOffset, boolean blur, boolean clamp) {
        // Only sub-images are updated, so every layer must already have storage covering the
        // offset plus size. Filters and wrap modes are fixed decodeInt values, and blur and clamp
        // are not read.
        int pixelCount = width * height;
        IntBuffer buffer = ensureIntBuffer(pixelCount);
        buffer.clear();
        buffer.put(intArray, 0, pixelCount);
        buffer.position(0).limit(pixelCount);

        yJ.M(triple.first);

        GL11.glTexParameteri(decodeInt(22516, 4725477966406659398L), decodeInt(5532, 4192657817718124292L), decodeInt(3268, 4373464380261889624L));
        GL11.glTexParameteri(decodeInt(22516, 4725477966406659398L), decodeInt(6305, 6649602925021848087L), decodeInt(3268, 4373464380261889624L));
        GL11.glTexParameteri(decodeInt(22516, 4725477966406659398L), decodeInt(30195, 4769577664605458271L), decodeInt(5603, 1298266892273905529L));
        GL11.glTexParameteri(decodeInt(22516, 4725477966406659398L), decodeInt(27216, 2537915835651035343L), decodeInt(5603, 1298266892273905529L));
        GL11.glTexSubImage2D(decodeInt(22516, 4725477966406659398L), 0, xOffset, yOffset, width, height, decodeInt(13685, 7385259482472665044L), decodeInt(26007, 5285502435006422825L), buffer);

        // Only an array of exactly three layers restages the buffer. Otherwise the base layer is
        // still staged at position 0 and limit pixelCount, so a 4 by 4 frame of 16 or 32 ints
        // writes the base pixels into all three layers.
        if (intArray.length == pixelCount * 3) {
            buffer.clear();
            buffer.put(intArray, pixelCount, pixelCount).position(0);
            buffer.position(0).limit(pixelCount);
        }

        yJ.M(triple.second);
        GL11.glTexParameteri(decodeInt(22516, 4725477966406659398L), decodeInt(5532, 4192657817718124292L), decodeInt(3268, 4373464380261889624L));
        GL11.glTexParameteri(decodeInt(22516, 4725477966406659398L), decodeInt(6305, 6649602925021848087L), decodeInt(3268, 4373464380261889624L));
        GL11.glTexParameteri(decodeInt(22516, 4725477966406659398L), decodeInt(30195, 4769577664605458271L), decodeInt(5603, 1298266892273905529L));
        GL11.glTexParameteri(decodeInt(22516, 4725477966406659398L), decodeInt(27216, 2537915835651035343L), decodeInt(5603, 1298266892273905529L));
        GL11.glTexSubImage2D(decodeInt(22516, 4725477966406659398L), 0, xOffset, yOffset, width, height, decodeInt(13685, 7385259482472665044L), decodeInt(26007, 5285502435006422825L), buffer);

        if (intArray.length == pixelCount * 3) {
            buffer.clear();
            buffer.put(intArray, pixelCount * 2, pixelCount);
            buffer.position(0).limit(pixelCount);
        }

        yJ.M(triple.third);
        GL11.glTexParameteri(decodeInt(22516, 4725477966406659398L), decodeInt(5532, 4192657817718124292L), decodeInt(3268, 4373464380261889624L));
        GL11.glTexParameteri(decodeInt(22516, 4725477966406659398L), decodeInt(6305, 6649602925021848087L), decodeInt(3268, 4373464380261889624L));
        GL11.glTexParameteri(decodeInt(22516, 4725477966406659398L), decodeInt(30195, 4769577664605458271L), decodeInt(5603, 1298266892273905529L));
        GL11.glTexParameteri(decodeInt(22516, 4725477966406659398L), decodeInt(27216, 2537915835651035343L), decodeInt(5603, 1298266892273905529L));

        GL11.glTexSubImage2D(decodeInt(22516, 4725477966406659398L), 0, xOffset, yOffset, width, height, decodeInt(13685, 7385259482472665044L), decodeInt(26007, 5285502435006422825L), buffer);
        // Ends with a yJ.e call instead of reselecting triple.first as uploadTextureSet does, so
        // the third name is the last one passed to yJ.M.
        yJ.e(decodeInt(2342, 2884425924261180301L));
    }

    /**
     * Builds a resource location from the given one, with the suffix appended to the base of its path
     */
    public static EN appendSuffix(EN loc, String suffix) {
        // A null location gives null. The namespace loc.E() is kept. The path is split with
        // String.split, which takes a regular expression, and only the part before the first
        // separator is kept. If the path has no separator, the whole path is the base.
        if (loc == null) return null;

        String[] parentSplit = loc.M().split(decodeString(-7773, -28022));
        return new EN(loc.E(), parentSplit[0] + "" + suffix + decodeString(-7770, -8108));
    }

    /**
     * Loads the extra layers of a texture from the resources next to the given location into the data array,
     * filling a layer with its default when it cannot be loaded.
     * Args: resourceManager, resLoc, width, height, data
     */
    public static void loadTextureInto(net.minecraft.client.Tj loader, EN resLoc, int width, int height, int[] data) {
        // Each enabled layer is either loaded or filled with its default, and a disabled layer is
        // left as it was. data must hold three layers of width times height. The second default
        // matches createTextureBuffer's, and the third is 0.
        if (Keys.secondTextureEnabled) {
            fillWithColor(loader, appendSuffix(resLoc, ""), width, height, data, width * height, decodeInt(5184, 7153953785282916070L));
        }
        if (Keys.thirdTextureEnabled) {
            fillWithColor(loader, appendSuffix(resLoc, ""), width, height, data, width * height * 2, 0);
        }
    }

    /**
     * Touches only the one layer range from pos to pos + width * height, whether the load succeeds
     * or falls back to color.
     */
    private static void fillWithColor(net.minecraft.client.Tj loader, EN resLoc, int width, int height, int[] data, int pos, int color) {
        if (!tryLoadImage(loader, resLoc, width, height, data, pos)) {
            Arrays.fill(data, pos, pos + width * height, color);
        }
    }

    /**
     * Returns false for a null location, an IOException, an image ImageIO cannot decode, or any
     * size mismatch. Exceptions other than IOException from the loader propagate.
     */
    private static boolean tryLoadImage(net.minecraft.client.Tj loader, EN resLoc, int width, int height, int[] data, int pos) {
        if (resLoc == null) {
            return false;
        }
        BufferedImage preloadedImage = null;
        try {
            InputStream is = loader.a(resLoc).j();
            preloadedImage = ImageIO.read(is);
        } catch (IOException e) {
            return false;
        }

        if (preloadedImage != null) {
            if (preloadedImage.getWidth() == width) {
                if (preloadedImage.getHeight() == height) {
                    // The scansize equals width, so the rows land contiguously from pos and fill
                    // exactly one layer.
                    preloadedImage.getRGB(0, 0, width, height, data, pos, width);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Reads the image and its extra layers and uploads them into the texture set. Returns the given texture id.
     * Args: glTextureId, image, blur, clamp, resourceManager, resLoc, textureSet
     */
    public static int uploadImage(int captureID, BufferedImage image, boolean blur, boolean clamp, net.minecraft.client.Tj loader, EN resourceLocation, IntTriple textureSet) {
        // Base pixels go into the shared int array, the extra layers are added from the suffixed
        // resources, and all three are uploaded. The returned id is captureID unchanged, and the
        // array is reused by the next ensureIntArray caller.
        int width = image.getWidth();
        int height = image.getHeight();
        int[] rgbBuffer = ensureIntArray(width * height * 3);
        image.getRGB(0, 0, width, height, rgbBuffer, 0, width);
        loadTextureInto(loader, resourceLocation, width, height, rgbBuffer);
        uploadTextureSet(textureSet, rgbBuffer, width, height, blur, clamp);
        return captureID;
    }

    public static void noopCopy(int[] src, int width, int height, int maxLevel) {

    }

    public static int blendColor(int color1, int color2, int factor) {
        // Channel by channel, color1 is weighted by factor and color2 by the rest of a fixed
        // decodeInt total. Their sum is divided by the channel mask value, truncating.
        int inverseFactor = decodeInt(16899, 5022628772446255295L) - factor;
        // color1's shifts take their amounts from different key pairs than color2's shifts and the
        // final packing.
        int a = (((color1 >>> decodeInt(22839, 5417588496042632085L) & decodeInt(7069, 3411166904516436268L)) * factor + (color2 >>> decodeInt(10418, 2497793784125116936L) & decodeInt(7069, 3411166904516436268L)) * inverseFactor) / decodeInt(7069, 3411166904516436268L));
        int r = (((color1 >>> decodeInt(295, 4740630585252838292L) & decodeInt(7069, 3411166904516436268L)) * factor + (color2 >>> decodeInt(27568, 2541716520790331655L) & decodeInt(7069, 3411166904516436268L)) * inverseFactor) / decodeInt(7069, 3411166904516436268L));
        int g = (((color1 >>> decodeInt(12609, 2607755294929734629L) & decodeInt(7069, 3411166904516436268L)) * factor + (color2 >>> decodeInt(7673, 8322820661517150018L) & decodeInt(7069, 3411166904516436268L)) * inverseFactor) / decodeInt(7069, 3411166904516436268L));
        int b = (((color1 >>> 0 & decodeInt(7069, 3411166904516436268L)) * factor + (color2 >>> 0 & decodeInt(7069, 3411166904516436268L)) * inverseFactor) / decodeInt(7069, 3411166904516436268L));
        return a << decodeInt(10418, 2497793784125116936L) | r << decodeInt(27568, 2541716520790331655L) | g << decodeInt(7673, 8322820661517150018L) | b << 0;
    }

    /**
     * Layers every named image over the ones before it, then uploads the result once. The first
     * readable image fixes the size for all later ones. An empty list, or one where every image
     * fails, leaves buffer null, and uploadTextureSet then throws NullPointerException on its put.
     */
    public static void loadTextureList(Rx textureTechnique, net.minecraft.client.Tj loader, List stateNames) {
        BufferedImage image;
        int[] buffer = null;
        int imageWidth = 0;
        int imageHeight = 0;
        int imageCount = 0;

        for (Object entry : stateNames) {
            String textureName = (String) entry;
            if (textureName == null) continue;
            try {
                EN resourceLocation = new EN(textureName);
                InputStream fileIn = loader.a(resourceLocation).j();
                image = ImageIO.read(fileIn);

                if (imageCount == 0) {
                    imageWidth = image.getWidth();
                    imageHeight = image.getHeight();
                    imageCount = imageWidth * imageHeight;
                    // Starts with a base of 0, the second layer at createFilledBuffer's default,
                    // and a third layer of 0.
                    buffer = createFilledBuffer(imageCount, 0);
                }
                int[] rgbBuffer = ensureIntArray(imageCount * 3);
                // Later images are read at the first image's size, so one smaller than that makes
                // getRGB throw an exception that is not an IOException and is not caught.
                image.getRGB(0, 0, imageWidth, imageHeight, rgbBuffer, 0, imageWidth);

                loadTextureInto(loader, resourceLocation, imageWidth, imageHeight, rgbBuffer);
                for (int y = 0; y < imageCount; ++y) {
                    // The base pixel's alpha weights all three layers. Where the new image is
                    // transparent, every layer keeps what the earlier images left there.
                    int alpha = rgbBuffer[y] >>> decodeInt(10418, 2497793784125116936L) & decodeInt(7069, 3411166904516436268L);
                    buffer[y] = blendColor(rgbBuffer[y], buffer[y], alpha);
                    buffer[imageCount + y] = blendColor(rgbBuffer[imageCount + y], buffer[imageCount + y], alpha);
                    buffer[imageCount * 2 + y] = blendColor(rgbBuffer[imageCount * 2 + y], buffer[imageCount * 2 + y], alpha);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        uploadTextureSet(textureTechnique.m(), buffer, imageWidth, imageHeight, false, false);
    }

    public static void bindDefaultTexture() {
        // Nothing happens when the lookup returns null. Otherwise each layer gets two filter
        // parameters picked from the Keys arrays by that layer's own index, and yJ.M(0) is called
        // last.
        mJ taSprite = z0.K7().x().d(RM.U);
        if (taSprite != null) {
            IntTriple textureSet = taSprite.m();

            yJ.M(textureSet.first);
            GL11.glTexParameteri(decodeInt(22516, 4725477966406659398L), decodeInt(5532, 4192657817718124292L), Keys.filterModes[Keys.firstFilter]);
            GL11.glTexParameteri(decodeInt(22516, 4725477966406659398L), decodeInt(6305, 6649602925021848087L), Keys.altFilterModes[Keys.firstAltFilter]);
            yJ.M(textureSet.second);
            GL11.glTexParameteri(decodeInt(22516, 4725477966406659398L), decodeInt(5532, 4192657817718124292L), Keys.filterModes[Keys.secondFilter]);
            GL11.glTexParameteri(decodeInt(22516, 4725477966406659398L), decodeInt(6305, 6649602925021848087L), Keys.altFilterModes[Keys.secondAltFilter]);
            yJ.M(textureSet.third);
            GL11.glTexParameteri(decodeInt(22516, 4725477966406659398L), decodeInt(5532, 4192657817718124292L), Keys.filterModes[Keys.thirdFilter]);
            GL11.glTexParameteri(decodeInt(22516, 4725477966406659398L), decodeInt(6305, 6649602925021848087L), Keys.altFilterModes[Keys.thirdAltFilter]);
            yJ.M(0);
        }
    }

    /**
     * Copies one frame out of each mipmap level, keeping the three layers of every level
     */
    public static int[][] sliceMipmaps(int[][] mipmaps, int width, int height, int slice) {
        // Each source level holds three layers of layerLength ints, and each layer holds frames of
        // levelSize stacked in order. For a 4 by 4 base at level 1 (levelSize 4) with two frames,
        // slice 1 copies 4 to 7, 12 to 15 and 20 to 23 into 0 to 3, 4 to 7 and 8 to 11.
        int length = mipmaps.length;
        int[][] r = new int[length][];
        for (int i = 0; i < length; ++i) {
            int[] c = mipmaps[i];
            // Null levels stay null in the result.
            if (c == null) { continue; }
            int levelSize = (width >> i) * (height >> i);
            int[] level = new int[levelSize * 3];
            r[i] = level;
            int layerLength = c.length / 3;
            int source = levelSize * slice;
            int target = 0;
            System.arraycopy(c, source, level, target, levelSize);
            int secondSource = source + layerLength;
            int secondTarget = target + levelSize;
            System.arraycopy(c, secondSource, level, secondTarget, levelSize);
            System.arraycopy(c, secondSource + layerLength, level, secondTarget + levelSize, levelSize);
        }

        return r;
    }

    /**
     * Returns tail unchanged; node, width and height are not read.
     */
    public static int[][] passThroughMipmaps(oS node, int[][] tail, int width, int height) {
        return tail;
    }

    public static void noopUpload(oS sprite, int[] buffer) { }

    public static void setMarkers(zW[] values) {
        markers = values;
    }

    public static zW[] getMarkers() {
        return markers;
    }

    // The names the vertex, frustum, particle and buffer code call getMarkers and setMarkers under.
    public static zW[] currentStates() {
        return markers;
    }

    public static zW[] getStates() {
        return markers;
    }

    public static zW[] getPositions() {
        return markers;
    }

    public static void setStates(zW[] values) {
        markers = values;
    }

    private static Exception unwrapException(Exception e) {
        return e;
    }

    /**
     * Only the low 16 bits of pos ^ 0xFFFFE1A7 select the slot, which must fall inside the
     * seven-entry tables. The callers here map to slots 0 to 6; for example, -7771 is 0xFFFFE1A5,
     * and XOR with 0xFFFFE1A7 leaves 2.
     */
    private static String decodeString(int pos, int key) {
        pos = (pos ^ 0xFFFFE1A7) & 0xFFFF;
        if (decodedCache[pos] == null) {
            char[] chunk = decodedStrings[pos].toCharArray();

            int inSeed;
            // The low byte of the chunk's first char selects a seed from a fixed table, and any
            // value above 254 falls to the default.
            switch ((int)chunk[0] & 0xFF) {
                case 0: inSeed = 149; break;
                case 1: inSeed = 21; break;
                case 2: inSeed = 47; break;
                case 3: inSeed = 238; break;
                case 4: inSeed = 211; break;
                case 5: inSeed = 68; break;
                case 6: inSeed = 112; break;
                case 7: inSeed = 93; break;
                case 8: inSeed = 36; break;
                case 9: inSeed = 82; break;
                case 10: inSeed = 59; break;
                case 11: inSeed = 156; break;
                case 12: inSeed = 32; break;
                case 13: inSeed = 23; break;
                case 14: inSeed = 97; break;
                case 15: inSeed = 103; break;
                case 16: inSeed = 22; break;
                case 17: inSeed = 140; break;
                case 18: inSeed = 128; break;
                case 19: inSeed = 53; break;
                case 20: inSeed = 90; break;
                case 21: inSeed = 77; break;
                case 22: inSeed = 31; break;
                case 23: inSeed = 125; break;
                case 24: inSeed = 80; break;
                case 25: inSeed = 6; break;
                case 26: inSeed = 146; break;
                case 27: inSeed = 13; break;
                case 28: inSeed = 157; break;
                case 29: inSeed = 243; break;
                case 30: inSeed = 204; break;
                case 31: inSeed = 236; break;
                case 32: inSeed = 58; break;
                case 33: inSeed = 86; break;
                case 34: inSeed = 217; break;
                case 35: inSeed = 255; break;
                case 36: inSeed = 54; break;
                case 37: inSeed = 106; break;
                case 38: inSeed = 163; break;
                case 39: inSeed = 152; break;
                case 40: inSeed = 50; break;
                case 41: inSeed = 113; break;
                case 42: inSeed = 234; break;
                case 43: inSeed = 72; break;
                case 44: inSeed = 55; break;
                case 45: inSeed = 251; break;
                case 46: inSeed = 10; break;
                case 47: inSeed = 129; break;
                case 48: inSeed = 150; break;
                case 49: inSeed = 169; break;
                case 50: inSeed = 56; break;
                case 51: inSeed = 223; break;
                case 52: inSeed = 209; break;
                case 53: inSeed = 99; break;
                case 54: inSeed = 81; break;
                case 55: inSeed = 116; break;
                case 56: inSeed = 0; break;
                case 57: inSeed = 57; break;
                case 58: inSeed = 29; break;
                case 59: inSeed = 240; break;
                case 60: inSeed = 75; break;
                case 61: inSeed = 9; break;
                case 62: inSeed = 237; break;
                case 63: inSeed = 18; break;
                case 64: inSeed = 14; break;
                case 65: inSeed = 2; break;
                case 66: inSeed = 83; break;
                case 67: inSeed = 228; break;
                case 68: inSeed = 132; break;
                case 69: inSeed = 189; break;
                case 70: inSeed = 26; break;
                case 71: inSeed = 141; break;
                case 72: inSeed = 158; break;
                case 73: inSeed = 60; break;
                case 74: inSeed = 5; break;
                case 75: inSeed = 107; break;
                case 76: inSeed = 212; break;
                case 77: inSeed = 213; break;
                case 78: inSeed = 109; break;
                case 79: inSeed = 8; break;
                case 80: inSeed = 49; break;
                case 81: inSeed = 16; break;
                case 82: inSeed = 66; break;
                case 83: inSeed = 63; break;
                case 84: inSeed = 114; break;
                case 85: inSeed = 154; break;
                case 86: inSeed = 117; break;
                case 87: inSeed = 235; break;
                case 88: inSeed = 102; break;
                case 89: inSeed = 246; break;
                case 90: inSeed = 207; break;
                case 91: inSeed = 186; break;
                case 92: inSeed = 136; break;
                case 93: inSeed = 178; break;
                case 94: inSeed = 134; break;
                case 95: inSeed = 172; break;
                case 96: inSeed = 38; break;
                case 97: inSeed = 62; break;
                case 98: inSeed = 89; break;
                case 99: inSeed = 92; break;
                case 100: inSeed = 203; break;
                case 101: inSeed = 124; break;
                case 102: inSeed = 208; break;
                case 103: inSeed = 65; break;
                case 104: inSeed = 130; break;
                case 105: inSeed = 187; break;
                case 106: inSeed = 222; break;
                case 107: inSeed = 3; break;
                case 108: inSeed = 144; break;
                case 109: inSeed = 71; break;
                case 110: inSeed = 155; break;
                case 111: inSeed = 175; break;
                case 112: inSeed = 148; break;
                case 113: inSeed = 46; break;
                case 114: inSeed = 176; break;
                case 115: inSeed = 192; break;
                case 116: inSeed = 98; break;
                case 117: inSeed = 160; break;
                case 118: inSeed = 45; break;
                case 119: inSeed = 171; break;
                case 120: inSeed = 173; break;
                case 121: inSeed = 201; break;
                case 122: inSeed = 110; break;
                case 123: inSeed = 133; break;
                case 124: inSeed = 120; break;
                case 125: inSeed = 210; break;
                case 126: inSeed = 96; break;
                case 127: inSeed = 138; break;
                case 128: inSeed = 131; break;
                case 129: inSeed = 196; break;
                case 130: inSeed = 122; break;
                case 131: inSeed = 194; break;
                case 132: inSeed = 226; break;
                case 133: inSeed = 37; break;
                case 134: inSeed = 20; break;
                case 135: inSeed = 206; break;
                case 136: inSeed = 15; break;
                case 137: inSeed = 12; break;
                case 138: inSeed = 19; break;
                case 139: inSeed = 84; break;
                case 140: inSeed = 232; break;
                case 141: inSeed = 247; break;
                case 142: inSeed = 105; break;
                case 143: inSeed = 224; break;
                case 144: inSeed = 241; break;
                case 145: inSeed = 143; break;
                case 146: inSeed = 41; break;
                case 147: inSeed = 221; break;
                case 148: inSeed = 69; break;
                case 149: inSeed = 1; break;
                case 150: inSeed = 242; break;
                case 151: inSeed = 11; break;
                case 152: inSeed = 161; break;
                case 153: inSeed = 27; break;
                case 154: inSeed = 193; break;
                case 155: inSeed = 248; break;
                case 156: inSeed = 216; break;
                case 157: inSeed = 200; break;
                case 158: inSeed = 254; break;
                case 159: inSeed = 17; break;
                case 160: inSeed = 67; break;
                case 161: inSeed = 166; break;
                case 162: inSeed = 183; break;
                case 163: inSeed = 111; break;
                case 164: inSeed = 233; break;
                case 165: inSeed = 231; break;
                case 166: inSeed = 179; break;
                case 167: inSeed = 142; break;
                case 168: inSeed = 177; break;
                case 169: inSeed = 52; break;
                case 170: inSeed = 137; break;
                case 171: inSeed = 245; break;
                case 172: inSeed = 159; break;
                case 173: inSeed = 70; break;
                case 174: inSeed = 101; break;
                case 175: inSeed = 205; break;
                case 176: inSeed = 170; break;
                case 177: inSeed = 40; break;
                case 178: inSeed = 87; break;
                case 179: inSeed = 95; break;
                case 180: inSeed = 229; break;
                case 181: inSeed = 184; break;
                case 182: inSeed = 249; break;
                case 183: inSeed = 79; break;
                case 184: inSeed = 115; break;
                case 185: inSeed = 61; break;
                case 186: inSeed = 91; break;
                case 187: inSeed = 51; break;
                case 188: inSeed = 94; break;
                case 189: inSeed = 147; break;
                case 190: inSeed = 167; break;
                case 191: inSeed = 28; break;
                case 192: inSeed = 252; break;
                case 193: inSeed = 118; break;
                case 194: inSeed = 35; break;
                case 195: inSeed = 168; break;
                case 196: inSeed = 191; break;
                case 197: inSeed = 220; break;
                case 198: inSeed = 24; break;
                case 199: inSeed = 165; break;
                case 200: inSeed = 181; break;
                case 201: inSeed = 85; break;
                case 202: inSeed = 39; break;
                case 203: inSeed = 145; break;
                case 204: inSeed = 42; break;
                case 205: inSeed = 188; break;
                case 206: inSeed = 74; break;
                case 207: inSeed = 88; break;
                case 208: inSeed = 215; break;
                case 209: inSeed = 127; break;
                case 210: inSeed = 151; break;
                case 211: inSeed = 4; break;
                case 212: inSeed = 104; break;
                case 213: inSeed = 185; break;
                case 214: inSeed = 48; break;
                case 215: inSeed = 162; break;
                case 216: inSeed = 135; break;
                case 217: inSeed = 219; break;
                case 218: inSeed = 230; break;
                case 219: inSeed = 108; break;
                case 220: inSeed = 153; break;
                case 221: inSeed = 244; break;
                case 222: inSeed = 227; break;
                case 223: inSeed = 139; break;
                case 224: inSeed = 64; break;
                case 225: inSeed = 33; break;
                case 226: inSeed = 25; break;
                case 227: inSeed = 73; break;
                case 228: inSeed = 197; break;
                case 229: inSeed = 78; break;
                case 230: inSeed = 44; break;
                case 231: inSeed = 195; break;
                case 232: inSeed = 76; break;
                case 233: inSeed = 198; break;
                case 234: inSeed = 239; break;
                case 235: inSeed = 250; break;
                case 236: inSeed = 182; break;
                case 237: inSeed = 218; break;
                case 238: inSeed = 126; break;
                case 239: inSeed = 34; break;
                case 240: inSeed = 174; break;
                case 241: inSeed = 30; break;
                case 242: inSeed = 100; break;
                case 243: inSeed = 7; break;
                case 244: inSeed = 225; break;
                case 245: inSeed = 180; break;
                case 246: inSeed = 202; break;
                case 247: inSeed = 123; break;
                case 248: inSeed = 164; break;
                case 249: inSeed = 121; break;
                case 250: inSeed = 214; break;
                case 251: inSeed = 199; break;
                case 252: inSeed = 190; break;
                case 253: inSeed = 253; break;
                case 254: inSeed = 43; break;
                default: inSeed = 119; break;

            }

            // Two running seeds come from the key's low byte and its second byte, each minus the
            // table seed and kept to eight bits. Even positions use the first seed and odd
            // positions the second.
            int seedA = ((key & 0xFF) - inSeed) & 0xFF;
            int seedB = (((key & 0xFFFF) >>> 8) - (inSeed)) & 0xFF;

            for (int i = 0; i < chunk.length; i++) {
                if ((i % 2) == 0) {
                    chunk[i] = (char)(chunk[i] ^ seedA);
                    // Each seed is replaced by the decoded char XORed with the seed rotated left
                    // by 5 within eight bits. For a seed of 0x81 the rotated part is 0x30, so each
                    // char depends on everything decoded before it at the same parity.
                    seedA = (chunk[i] ^ (seedA << 5 | seedA >>> (8 - 5))) & 0xFF;
                } else {
                    chunk[i] = (char)(chunk[i] ^ seedB);
                    seedB = (chunk[i] ^ (seedB << 5 | seedB >>> (8 - 5))) & 0xFF;
                }
            }

            // Interned and cached, so each slot is decoded at most once.
            decodedCache[pos] = new String(chunk).intern();
        }

        return decodedCache[pos];
    }

    /**
     * The slot is key ^ (seed & 0x7fff) ^ 0x7ab7 and must land in 0 to 48. For 27568 (0x6BB0) and
     * 2541716520790331655L, the low 15 bits of the seed are 4359 (0x1107); 0x6BB0 ^ 0x1107 is
     * 0x7AB7, so the slot is 0.
     */
    private static int decodeInt(int key, long seed) {
        int hash = key ^ (int)(seed & 0x7fff) ^ 0x7ab7;
        if (intCache[hash] == null) {
            if (keyTable[hash] == 0L) return 0; // the emptied table: its numbers are 0, not the bare key (a buffer of any size)
            // The constant is the low 32 bits of the stored value XOR the seed, boxed once and
            // cached for later calls.
            intCache[hash] = new Integer((int)(keyTable[hash] ^ seed));
        }

        return intCache[hash];
    }
}
