/*
 * Plays a frame-by-frame animation into a rectangle of an existing GL texture. The constructor
 * slices a raw pixel array into equal frames and builds AnimationFrame entries, whose source
 * indices and durations can be overridden by numbered keys in a Properties object. Each
 * updateTexture call advances the shared frameIndex through nextFrame and, when the frame changes,
 * uploads that frame's slice of a buffer with glTexSubImage2D at (x, y). The texture id is looked
 * up lazily from the sprite, and the pixel array is moved into the buffer on the first update and
 * then dropped. Property keys and warning text come from the static strings table, which the
 * static initializer fills before any instance exists.
 */
package dortevex;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Properties;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.minecraft.sP;
import net.minecraft.client.f1;
import net.minecraft.client.fS;
import net.minecraft.client.h9;

import org.lwjgl.opengl.GL11;

public class TextureAnimation
{
    private String name = null;
    private String alias = null;
    sP sprite = null;
    /**
     * updateTexture treats any negative id as unresolved and retries the sprite lookup on every
     * call until it finds a texture.
     */
    private int textureId = TextureAnimation.ints[0];
    private int x;
    private int y;
    private int width;
    private int height;
    private AnimationFrame[] frames = null;
    /**
     * Position in frames, not a source slice number; it is wrapped back to the start whenever it
     * runs past the end.
     */
    private int frameIndex = TextureAnimation.ints[1];
    /**
     * Holds the raw pixels only until the first updateTexture copies them into buffer and clears
     * this reference.
     */
    byte[] data = null;
    private ByteBuffer buffer = null;
    /**
     * Lookup table for property keys and warning text, always indexed through ints entries.
     */
    private static final String[] strings;
    private static String[] decodedBlocks;
    private static String[] fileNameParts;
    private static int[] ints;

    public TextureAnimation(final String name, final byte[] data, final String alias, final sP sprite, final int x, final int y, final int width, final int height, final Properties properties, final int defaultDuration) {
        final boolean passed = Checks.passed();
        this.x = TextureAnimation.ints[1];
        this.y = TextureAnimation.ints[1];
        this.width = TextureAnimation.ints[1];
        this.height = TextureAnimation.ints[1];
        this.name = name;
        this.alias = alias;
        this.sprite = sprite;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        // Bytes per frame, for example 16 by 16 pixels gives 256 times the per-pixel factor
        // ints[2].
        final int frameSize = width * height * TextureAnimation.ints[2];
        // A nonzero remainder means the data is not a whole number of frames; this only triggers a
        // warning, and the integer division below drops the trailing partial frame.
        int frameCount = data.length % frameSize;
        if (passed) {
            if (frameCount != 0) {
                Checks.warn(TextureAnimation.strings[TextureAnimation.ints[3]] + data.length + TextureAnimation.strings[TextureAnimation.ints[4]] + width + TextureAnimation.strings[TextureAnimation.ints[5]] + height);
            }
            this.data = data;
            frameCount = data.length / frameSize;
        }
        Object str = properties.get(TextureAnimation.strings[TextureAnimation.ints[6]]);
        if (passed) {
            if (str != null) {
                int n3 = TextureAnimation.ints[1];
                // Counts consecutive numbered keys, so frameCount becomes the last present number
                // plus ints[4], and the first missing number ends the count, ignoring any keys
                // after a gap.
                while (properties.get(TextureAnimation.strings[TextureAnimation.ints[1]] + n3) != null) {
                    frameCount = n3 + TextureAnimation.ints[4];
                    ++n3;
                    if (!passed) {
                        break;
                    }
                }
            }
            // str is reassigned here to a different key, whose value becomes the duration shared
            // by every frame that has no numbered duration key.
            str = properties.get(TextureAnimation.strings[TextureAnimation.ints[7]]);
        }
        final int duration = Checks.parseInt((String)str, defaultDuration);
        this.frames = new AnimationFrame[frameCount];
        for (int i = TextureAnimation.ints[1]; i < this.frames.length; ++i) {
            // Each frame falls back to its own position i as its source slice, so with no index
            // keys the frames play the data in order.
            final int index = Checks.parseInt((String)properties.get(new StringBuilder().append(TextureAnimation.strings[TextureAnimation.ints[8]]).append(i).toString()), i);
            final AnimationFrame frame = new AnimationFrame(index, Checks.parseInt((String)properties.get(TextureAnimation.strings[TextureAnimation.ints[2]] + i), duration));
            this.frames[i] = frame;
            if (!passed) {
                break;
            }
        }
    }

    /**
     * Advances the current frame's counter, and reaches the ints[4] return only once the counter
     * hits that frame's duration, after which the counter resets and frameIndex moves on;
     * updateTexture uploads only on that result.
     */
    public boolean nextFrame() {
        // With no frames there is nothing to animate, so this avoids indexing an empty array.
        if (this.frames.length <= 0) {
            return TextureAnimation.ints[1] != 0;
        }
        if (this.frameIndex >= this.frames.length) {
            this.frameIndex = TextureAnimation.ints[1];
        }
        final AnimationFrame frame = this.frames[this.frameIndex];
        // The counter lives in each AnimationFrame, so progress is tracked per frame rather than
        // for the whole animation.
        if ((frame.counter += TextureAnimation.ints[4]) < frame.duration) {
            return TextureAnimation.ints[1] != 0;
        }
        frame.counter = TextureAnimation.ints[1];
        this.frameIndex += TextureAnimation.ints[4];
        if (this.frameIndex >= this.frames.length) {
            this.frameIndex = TextureAnimation.ints[1];
        }
        return TextureAnimation.ints[4] != 0;
    }

    /**
     * Returns the source slice number stored in the current frame, not frameIndex itself;
     * updateTexture multiplies it by the frame size.
     */
    public int getFrameIndex() {
        if (this.frames.length <= 0) {
            return TextureAnimation.ints[1];
        }
        if (this.frameIndex >= this.frames.length) {
            this.frameIndex = TextureAnimation.ints[1];
        }
        return this.frames[this.frameIndex].index;
    }

    public int getFrameCount() {
        return this.frames.length;
    }

    public boolean updateTexture() {
        // Steps run in a fixed order: resolve the texture, move pixels into the buffer, advance
        // the frame, check bounds, then bind and upload.
        if (this.textureId < 0) {
            final h9 texture = Textures.getTexture(this.sprite);
            if (texture == null) {
                return TextureAnimation.ints[1] != 0;
            }
            this.textureId = texture.a_3();
        }
        int length;
        if (this.buffer == null) {
            // Allocated once at the size of data; the position left by put does not matter because
            // it is set before each upload.
            this.buffer = fS.a_4(this.data.length);
            this.buffer.put(this.data);
            this.data = null;
        }
        if (!this.nextFrame()) {
            return TextureAnimation.ints[1] != 0;
        }
        // Byte offset of the selected slice, for example slice 3 starts at 3 times the frame size.
        length = this.width * this.height * TextureAnimation.ints[2] * this.getFrameIndex();
        // Skips the upload when a slice would run past the buffer, such as a property-supplied
        // index beyond the frames present in data.
        if (length + (this.width * this.height * TextureAnimation.ints[2]) > this.buffer.capacity()) {
            return TextureAnimation.ints[1] != 0;
        }
        // glTexSubImage2D reads from the buffer's current position, so this position selects which
        // frame is uploaded.
        this.buffer.position(length);
        f1.m(this.textureId);
        // Binds the resolved texture first so the sub-image lands in it; target, format and type
        // come from ints entries.
        GL11.glTexSubImage2D(TextureAnimation.ints[9], TextureAnimation.ints[1], this.x, this.y, this.width, this.height, TextureAnimation.ints[10], TextureAnimation.ints[11], this.buffer);
        return TextureAnimation.ints[4] != 0;
    }

    public String getName() {
        return this.name;
    }

    public String getAlias() {
        return this.alias;
    }

    public sP getSprite() {
        return this.sprite;
    }

    /**
     * Requires initFileData to have run; produces two blocks, the first via decodeXor and the
     * second via decodeBlowfish, then drops the raw parts.
     */
    private static void initStrings() {
        TextureAnimation.decodedBlocks = new String[TextureAnimation.ints[6]];
        TextureAnimation.decodedBlocks[TextureAnimation.ints[1]] = decodeXor(TextureAnimation.fileNameParts[TextureAnimation.ints[1]], TextureAnimation.fileNameParts[TextureAnimation.ints[4]]);
        TextureAnimation.decodedBlocks[TextureAnimation.ints[4]] = decodeBlowfish(TextureAnimation.fileNameParts[TextureAnimation.ints[6]], TextureAnimation.fileNameParts[TextureAnimation.ints[5]]);
        TextureAnimation.fileNameParts = null;
    }

    // The encoded string blocks are carried in the class's source file name
    private static void initFileData() {
        // The first stack element is this method, so its file name is this class's source file;
        // the text between the first ä and the last ü is split on ö.
        final String fileName = new Exception().getStackTrace()[TextureAnimation.ints[1]].getFileName();
        TextureAnimation.fileNameParts = fileName.substring(fileName.indexOf("\u00e4") + TextureAnimation.ints[4], fileName.lastIndexOf("\u00fc")).split("\u00f6");
    }

    /**
     * Base64-decodes to UTF-8 text, then XORs each character with the key cycled by position, so a
     * three-character key is applied as characters 0, 1, 2, 0 and so on.
     */
    private static String decodeXor(String input, final String key) {
        input = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder sb = new StringBuilder();
        final char[] array = key.toCharArray();
        int n = TextureAnimation.ints[1];
        final char[] charArray = input.toCharArray();
        for (int length = charArray.length, i = TextureAnimation.ints[1]; i < length; ++i) {
            sb.append((char)(charArray[i] ^ array[n % array.length]));
            ++n;
        }
        return sb.toString();
    }

    private static String decodeBlowfish(final String input, final String key) {
        try {
            // The MD5 digest of the key text serves as the Blowfish key; any failure prints the
            // stack trace and returns null.
            final SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), "Blowfish");
            final Cipher instance = Cipher.getInstance("Blowfish");
            instance.init(TextureAnimation.ints[6], secretKeySpec);
            return new String(instance.doFinal(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static void initInts() {
        // Must run before everything else in the class, since every index and constant goes
        // through this table.
        TextureAnimation.ints = new int[20];
        TextureAnimation.ints[0] = -" ".length();
        TextureAnimation.ints[1] = ((6 ^ 0x39) << " ".length() ^ (0xE3 ^ 0x94)) << (" ".length() << " ".length()) & ((130 + 109 - 187 + 111 ^ (0x6B ^ 0x3E) << " ".length()) << (" ".length() << " ".length()) ^ -" ".length());
        TextureAnimation.ints[2] = " ".length() << (" ".length() << " ".length());
        TextureAnimation.ints[3] = "   ".length() << " ".length();
        TextureAnimation.ints[4] = " ".length();
        TextureAnimation.ints[5] = "   ".length();
        TextureAnimation.ints[6] = " ".length() << " ".length();
        TextureAnimation.ints[7] = 0x8C ^ 0x89;
        TextureAnimation.ints[8] = (0x70 ^ 0x69) << (" ".length() << " ".length()) ^ (0xFF ^ 0x9C);
        TextureAnimation.ints[9] = 2652 + 1690 - 3227 + 2438;
        TextureAnimation.ints[10] = 193 + 303 - 205 + 510 << "   ".length();
        TextureAnimation.ints[11] = 2161 + 4872 - 6479 + 4567;
        TextureAnimation.ints[12] = " ".length() << "   ".length();
        TextureAnimation.ints[13] = (0x41 ^ 0x64) << " ".length();
        TextureAnimation.ints[14] = 0xA8 ^ 0x89;
        TextureAnimation.ints[15] = (0x2A ^ 0x27) << (" ".length() << " ".length());
        TextureAnimation.ints[16] = 0x52 ^ 0x21 ^ (0x59 ^ 0x5C) << "   ".length();
        TextureAnimation.ints[17] = (120 + 68 - 151 + 176 ^ (0x88 ^ 0xB9) << (" ".length() << " ".length())) << " ".length();
        TextureAnimation.ints[18] = ((0x7F ^ 0x6E) << "   ".length() ^ 64 + 52 - 89 + 102) << "   ".length();
        TextureAnimation.ints[19] = 1 + 147 - -46 + 21 ^ " ".length() << (0xAD ^ 0xAA);
    }

    // Splits both decoded blocks into length-prefixed chunks and unmasks each chunk
    // with a block key combined with a position-dependent key
    static {
        initInts();
        final String[] array = new String[TextureAnimation.ints[12]];
        try {
        initFileData();
        initStrings();
        int count = TextureAnimation.ints[1];
        String source = TextureAnimation.decodedBlocks[TextureAnimation.ints[1]];
        int length = source.length();
        int chunkLength = TextureAnimation.ints[7];
        int offset = TextureAnimation.ints[0];
        int blockKey = TextureAnimation.ints[13];
        boolean firstBlock = true;
        // Each pass cuts a chunk, unmasks it, and reads the next chunk's length from the character
        // that follows; once the first block is exhausted, the source, first chunk length and
        // block key switch to the second block, and the loop ends after that block.
        while (true) {
            ++offset;
            final char[] charArray = source.substring(offset, offset + chunkLength).toCharArray();
            for (int i = TextureAnimation.ints[1]; i < charArray.length; ++i) {
                int mask;
                // The mask cycles with the character position modulo ints[8] and is combined with
                // the block key, so the same character decodes differently at different positions.
                switch (i % TextureAnimation.ints[8]) {
                    case 0: {
                        mask = TextureAnimation.ints[15];
                        break;
                    }
                    case 1: {
                        mask = TextureAnimation.ints[8];
                        break;
                    }
                    case 2: {
                        mask = TextureAnimation.ints[2];
                        break;
                    }
                    case 3: {
                        mask = TextureAnimation.ints[16];
                        break;
                    }
                    case 4: {
                        mask = TextureAnimation.ints[17];
                        break;
                    }
                    case 5: {
                        mask = TextureAnimation.ints[18];
                        break;
                    }
                    default: {
                        mask = TextureAnimation.ints[19];
                        break;
                    }
                }
                charArray[i] = (char)(charArray[i] ^ (blockKey ^ mask));
            }
            // Interned so that equal texts share one instance.
            array[count++] = new String(charArray).intern();
            if ((offset += chunkLength) < length) {
                chunkLength = source.charAt(offset);
                continue;
            }
            if (!firstBlock) {
                break;
            }
            firstBlock = false;
            source = TextureAnimation.decodedBlocks[TextureAnimation.ints[4]];
            length = source.length();
            chunkLength = TextureAnimation.ints[14];
            offset = TextureAnimation.ints[0];
            blockKey = TextureAnimation.ints[15];
        }
        } catch (RuntimeException hiddenStringsGone) {
        }
        strings = array;
    }
}
