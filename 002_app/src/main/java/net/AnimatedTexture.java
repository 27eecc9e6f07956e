/*
 * Plays a frame-based texture animation by copying slices of one packed pixel array into a
 * sub-rectangle of an existing GL texture. The constructor splits the raw bytes into frames of
 * width*height*4 bytes and reads per-frame offsets and durations from a Properties object.
 * uploadTexture is meant to be called once per tick: it lazily resolves the target texture id and
 * the pixel buffer, steps the animation with advance, and uploads either the current frame or a
 * blend toward the next one. Every frame lookup goes through getFrame, which maps out-of-range
 * indices to frame 0. Property keys and GL constants come from static tables that decodeString and
 * decodeInt unpack on first use and then cache.
 */
package net;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.Properties;

import net.minecraft.client.TextureEntry;
import net.minecraft.client.GlStateHelper;
import net.minecraft.client.BufferHelper;
import net.minecraft.ArrayUtil;
import net.minecraft.ResourceId;

import org.lwjgl.opengl.GL11;

public class AnimatedTexture {

    private String name = null;
    private String path = null;
    /**
     * Key passed to TextureRegistry.lookup in uploadTexture to find the GL texture that frames are
     * written into.
     */
    ResourceId source = null;
    /**
     * A value of -1 means the texture has not been resolved yet; uploadTexture fills it in on its
     * first successful lookup and keeps it afterwards.
     */
    private int textureId = -1;
    /**
     * x and y are the offset of the animated rectangle inside the target texture, and width and
     * height are its size in pixels; each frame upload writes exactly this rectangle.
     */
    private int x = 0, y = 0, width = 0, height = 0;
    /**
     * Frames in playback order; each holds the index of its pixel slice (offset), its length in
     * ticks (duration) and its running tick counter (elapsed).
     */
    private Frame2[] frames = null;
    /**
     * Index into frames of the frame now playing; advance moves it forward and wraps it back to 0
     * after the last frame.
     */
    private int frameIndex = 0;
    /**
     * When true, ticks between frame changes upload a blend of the current and next frame instead
     * of nothing.
     */
    private boolean interpolate = false;
    /**
     * With interpolation on, a value above 1 limits blending to ticks whose elapsed count is a
     * multiple of it; 0 or 1 blends on every tick.
     */
    private int frameStep = 0;
    /**
     * Scratch buffer of one frame's size that holds blended pixels; it is allocated only when
     * interpolate is set, so blendFrames must not run otherwise.
     */
    private ByteBuffer frameBuffer = null;
    /**
     * Pixel bytes for all frames, back to back; kept only until the first upload copies them into
     * pixelBuffer, then set to null.
     */
    byte[] rawData = null;
    private ByteBuffer pixelBuffer = null;
    /**
     * Result of the most recent readiness check in uploadTexture; exposed through isReady.
     */
    private boolean ready = true;
    /**
     * Cleared only when the texture lookup fails; after that uploadTexture returns at once on
     * every call.
     */
    private boolean dirty = true;

    /**
     * Takes ownership of rawData, which must hold a whole number of frames; width and height must
     * be nonzero, because with a zero size the stride is 0 and the modulo check throws
     * ArithmeticException.
     */
    public AnimatedTexture(String name, byte[] rawData, String path, ResourceId source, int x, int y, int width, int height, Properties properties) {
        this.name = name;
        this.path = path;
        this.source = source;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;

        // Bytes per frame at 4 bytes per pixel; a 16x16 frame gives 16*16*4 = 1024, so 4096 bytes
        // of rawData hold 4 frames.
        int stride = width * height * 4;
        // Reports rawData whose length is not a whole multiple of one frame, passing the length,
        // width and height in the message; what ArrayUtil.fail then does decides whether
        // construction goes on.
        if (rawData.length % stride != 0) {
            int size = rawData.length;
            ArrayUtil.fail(decodeString(-5409, -30158) + size + decodeString(-5414, 12888) + width + decodeString(-5415, -1611) + height);
        }
        this.rawData = rawData;

        // By default every slice of rawData is a frame, in storage order.
        int frameCount = rawData.length / stride;
        // If this property is present, the frame count becomes the number of consecutive indexed
        // keys starting at 0, so keys for indices 0, 1 and 2 with no key for 3 give 3 frames,
        // however many slices rawData holds.
        if (properties.get(decodeString(-5418, 23391)) != null) {
            int i = 0;
            while (properties.get(decodeString(-5411, 8673) + i) != null) {
                frameCount = ++i;
            }
        }
        String durationStr = (String) properties.get(decodeString(-5417, -9665));

        // Default duration in ticks for frames without their own entry; a missing or unparsable
        // value becomes 1, and the clamp also raises 0 or negative values to 1.
        int defaultDur = ArrayUtil.parseInt(durationStr, 1);
        defaultDur = Math.max(defaultDur, 1);
        this.frames = new Frame2[frameCount];
        for (int i = 0; i < this.frames.length; ++i) {
            // Slice index for frame i, defaulting to i; frames can reuse or reorder slices, and an
            // offset past the end of rawData is caught later by the bounds checks before upload.
            int offset = ArrayUtil.parseInt((String) properties.get(decodeString(-5413, -20255) + i), i);
            int duration = ArrayUtil.parseInt((String) properties.get(decodeString(-5416, -16794) + i), defaultDur);
            // Durations are clamped to at least 1 so that advance always moves on and the blend
            // factor elapsed/duration never divides by zero.
            duration = Math.max(duration, 1);
            this.frames[i] = new Frame2(offset, duration);
        }

        this.interpolate = ArrayUtil.parseBoolean(properties.getProperty(decodeString(-5410, 9767)), false);
        // Missing or unparsable values leave frameStep at 0, which turns off the every-n-th-tick
        // limit on blending.
        this.frameStep = ArrayUtil.parseInt(properties.getProperty(decodeString(-5412, -3536)), 0);
        if (this.interpolate) {
            this.frameBuffer = BufferHelper.allocate(stride);
        }
    }

    /**
     * Counts one tick on the current frame and returns whether something should be uploaded this
     * tick: true when the frame changed, otherwise the interpolate flag, since blending needs an
     * upload on ticks within a frame. With no frames it returns false and changes nothing.
     */
    public boolean advance() {
        Frame2 current = this.getCurrentFrame();
        if (current == null) return false;
        ++current.elapsed;
        // With duration 3, ticks 1 and 2 leave the frame in place and tick 3 resets elapsed to 0
        // and moves to the next frame.
        if (current.elapsed >= current.duration) {
            current.elapsed = 0;
            // Past the last frame the index wraps to 0; both paths report a frame change.
            if (++this.frameIndex >= this.frames.length) {
                this.frameIndex = 0;
                return true;
            }
            return true;
        }
        return this.interpolate;
    }

    public Frame2 getCurrentFrame() {
        return this.getFrame(this.frameIndex);
    }

    /**
     * Returns null only when there are no frames; a negative index reads frame 0, and an index at
     * or past the end also reads frame 0, which makes frameIndex + 1 on the last frame return the
     * first frame.
     */
    public Frame2 getFrame(int index) {
        int safeIndex;
        return this.frames.length <= 0 ? null : this.frames[(safeIndex = index < 0 ? 0 : index) >= this.frames.length ? 0 : safeIndex];
    }

    public int getFrameCount() {
        return this.frames.length;
    }

    /**
     * Per-tick entry point that does nothing until the target texture resolves, and then uploads
     * either a whole frame or a blend. The order matters: the texture id and pixelBuffer must
     * exist before any upload, and advance must run before the current frame is read so that a
     * frame change this tick uploads the new frame.
     */
    public void uploadTexture() {
        if (!this.dirty) return;
        if (this.textureId < 0) {
            TextureEntry entry = TextureRegistry.lookup(this.source);
            // If the registry has no entry, dirty is cleared so no later call tries the lookup or
            // uploads again.
            if (entry == null) {
                this.dirty = false;
                return;
            }
            this.textureId = entry.getTextureId();
        }
        // One-time copy of all frames into a buffer; flip sets the limit to the data length, which
        // the bounds checks below compare against, and dropping rawData leaves pixelBuffer as the
        // only copy of the pixels.
        if (this.pixelBuffer == null) {
            this.pixelBuffer = BufferHelper.allocate(this.rawData.length);
            this.pixelBuffer.put(this.rawData);
            this.pixelBuffer.flip();
            this.rawData = null;
        }
        // If FeatureFlags is not active, every tick counts as ready; otherwise readiness is
        // whatever FeatureFlags.isPending reports for this texture id.
        boolean update = FeatureFlags.isActive() ? FeatureFlags.isPending(this.textureId) : true;
        this.ready = update;
        // advance is evaluated first and is never skipped by the short-circuit, so animation time
        // goes on even on ticks when the texture is not ready and nothing is uploaded.
        if (!this.advance() || !this.ready) return;
        int stride = this.width * this.height * 4;
        Frame2 current = this.getCurrentFrame();
        if (current == null) return;
        // Start of the slice for this frame; offset 2 with a 1024-byte stride starts at byte 2048,
        // and the check then needs a limit of at least 3072.
        int frameStart = stride * current.offset;
        if (frameStart + stride > this.pixelBuffer.limit()) {
            return;
        }
        // elapsed is 0 right after a frame change, so the first tick of each frame uploads the
        // plain frame and only later ticks blend.
        if (this.interpolate && current.elapsed > 0) {
            // with a frame step, only every n-th tick is blended; the others upload nothing
            if (this.frameStep > 1 && current.elapsed % this.frameStep != 0) {
                return;
            }
            // On the last frame this wraps to frame 0, so the blend runs toward the start of the
            // loop.
            Frame2 next = this.getFrame(this.frameIndex + 1);
            // Blend weight of the next frame; with duration 4 and elapsed 1 it is 0.25, and
            // because elapsed stays below duration it never reaches 1.
            double t = (double) current.elapsed / (double) current.duration;
            this.blendFrames(current, next, t);
            return;
        }
        // Moves the buffer position to the frame start so the GL call reads width*height*4 bytes
        // from there; the position is set again on each upload, so it does not need to be
        // restored.
        this.pixelBuffer.position(frameStart);
        GlStateHelper.bind(this.textureId);
        // Writes the current frame into the rectangle at x,y of mip level 0 of the bound texture;
        // the target, pixel format and data type arguments come from decodeInt.
        GL11.glTexSubImage2D(decodeInt(809, 6997353234298185240L), 0, this.x, this.y, this.width, this.height, decodeInt(20214, 9199037708179499971L), decodeInt(8328, 5936686293918975420L), this.pixelBuffer);
    }

    /**
     * Mixes frame fc toward frame fn by weight t byte by byte into frameBuffer and uploads the
     * result; if either frame's slice runs past the buffer limit it returns without uploading.
     */
    private void blendFrames(Frame2 fc, Frame2 fn, double t) {
        int stride = this.width * this.height * 4;
        int currentStart = stride * fc.offset;
        if (currentStart + stride > this.pixelBuffer.limit()) {
            return;
        }
        int nextStart = stride * fn.offset;
        if (nextStart + stride > this.pixelBuffer.limit()) {
            return;
        }
        // Resets frameBuffer to its full capacity, one frame, before refilling it; the absolute
        // get calls below leave pixelBuffer's position unchanged.
        this.frameBuffer.clear();
        for (int i = 0; i < stride; ++i) {
            // Each byte is read as an int and masked with a decodeInt constant before mixing, and
            // the color channels of a pixel are mixed independently.
            int c = this.pixelBuffer.get(currentStart + i) & decodeInt(7531, 7459045322688313433L);
            int n = this.pixelBuffer.get(nextStart + i) & decodeInt(13691, 1625696381171798088L);
            // For example, c = 100, n = 200 and t = 0.25 give 100*0.75 + 200*0.25 = 125, which is
            // then narrowed to a byte.
            byte blended = (byte) this.lerp(c, n, t);
            this.frameBuffer.put(blended);
        }
        // Flip sets the limit to the bytes just written so the GL call reads exactly one frame
        // from position 0.
        this.frameBuffer.flip();
        GlStateHelper.bind(this.textureId);
        // Uploads the blended frame into the same rectangle and level as a plain frame upload; the
        // GL constants again come from decodeInt.
        GL11.glTexSubImage2D(decodeInt(20603, 3292685496922371404L), 0, this.x, this.y, this.width, this.height, decodeInt(5551, 7378377825829597343L), decodeInt(19289, 8520838898858749551L), this.frameBuffer);
    }

    /**
     * Linear mix of a and b by t; the cast truncates toward zero, so a=10, b=11, t=0.5 gives 10.
     */
    private int lerp(int a, int b, double t) {
        return (int) ((double) a * (1.0 - t) + (double) b * t);
    }

    public String getName() {
        return this.name;
    }

    public String getPath() {
        return this.path;
    }

    public ResourceId getSource() {
        return this.source;
    }

    /**
     * Reflects the readiness check from the most recent uploadTexture call that got past setup; it
     * is true before the first check.
     */
    public boolean isReady() {
        return this.ready;
    }

    /**
     * Packed string table filled at class load; each entry is unpacked further by decodeString on
     * first use.
     */
    private static final String[] encodedStrings;
    /**
     * Cache of strings already decoded, one slot per entry of encodedStrings, so each string is
     * decoded only once.
     */
    private static final String[] decodedStrings;
    /**
     * Masked 64-bit values that decodeInt turns into int constants.
     */
    private static final long[] encodedLongs;
    /**
     * Cache of decoded ints, one slot per entry of encodedLongs; boxed Integer so that null can
     * mark a slot that is not decoded yet.
     */
    private static final Integer[] decodedIntegers;

    static {
        try {
            // The four tables must be set before any decodeString or decodeInt call, including
            // those in the constructor.
            encodedStrings = readStrings();
            decodedStrings = new String[10];
            encodedLongs = readLongs();
            decodedIntegers = new Integer[8];
        } catch (Throwable thrown) {
            // readLongs declares a checked exception that a static initializer cannot throw, so
            // rethrow passes any failure out unchanged without wrapping it.
            throw rethrow(thrown);
        }
    }

    /**
     * Fills one 10-slot table from two packed sources; the second call starts at the count
     * returned by the first, so its entries follow directly after the first set.
     */
    private static String[] readStrings() {
        String[] strings = new String[10];
        int count = unpackStrings("", '!', 127, strings, 0);
        unpackStrings("", '\b', 28, strings, count);
        return strings;
    }

    // The packed text holds pieces, each preceded by its length (except the first), masked per character.
    private static int unpackStrings(String packed, int firstLength, int key, String[] target, int count) {
        // Each piece is read at position + 1; starting position at -1 makes the first piece start
        // at index 0, and for later pieces the increment skips the length character that comes
        // before them.
        int length = packed.length();
        int pieceLength = firstLength;
        int position = -1;
        while (length > 0) {
            position++;
            char[] chars = packed.substring(position, position + pieceLength).toCharArray();
            int index = 0;
            while (index < chars.length) {
                int mask;
                // Character i of a piece is XORed with key ^ mask, where mask cycles through seven
                // fixed values by i % 7, so the mask pattern restarts at the beginning of each
                // piece.
                switch (index % 7) {
                    case 0: {
                        mask = 13;
                        break;
                    }
                    case 1: {
                        mask = 116;
                        break;
                    }
                    case 2: {
                        mask = 65;
                        break;
                    }
                    case 3: {
                        mask = 117;
                        break;
                    }
                    case 4: {
                        mask = 102;
                        break;
                    }
                    case 5: {
                        mask = 45;
                        break;
                    }
                    default: {
                        mask = 111;
                        break;
                    }
                }
                chars[index] = (char) (chars[index] ^ (key ^ mask));
                index++;
            }
            // Interning gives equal decoded strings the same instance.
            target[count++] = new String(chars).intern();
            // After a piece, position points at the next length character; once it reaches the end
            // of packed, the count of filled slots is returned so a later call can continue from
            // there.
            if ((position += pieceLength) >= length) {
                return count;
            }
            pieceLength = packed.charAt(position);
        }
    }

    private static long[] readLongs() throws UnsupportedEncodingException {
        // Same two-part layout as readStrings: the second call appends after the values from the
        // first.
        long[] values = new long[8];
        int count = unpackLongs("", values, 0);
        unpackLongs("", values, count);
        return values;
    }

    // Reads big-endian 8-byte chunks and unmasks each with a fixed key.
    private static int unpackLongs(String packed, long[] target, int count) throws UnsupportedEncodingException {
        // packed must be a whole number of 8-character chunks, otherwise substring throws
        // StringIndexOutOfBoundsException on the last partial chunk.
        int length = packed.length();
        int position = 0;
        while (position < length) {
            byte[] bytes = packed.substring(position, position + 8).getBytes("");
            position += 8;
            // Assembles the eight bytes big-endian, with bytes[0] as the most significant; masking
            // each byte with 0xffL stops sign extension from setting high bits.
            long value = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48
                    | (bytes[2] & 0xffL) << 40 | (bytes[3] & 0xffL) << 32
                    | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                    | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
            target[count++] = value ^ 3508525473877482372L;
        }
        return count;
    }

    /**
     * Returns the cached string for a slot, decoding it on first request; id selects the slot and
     * key supplies the two starting XOR bytes.
     */
    private static String decodeString(int id, int key) {
        // For example, -5409 in 32-bit two's complement is 0xFFFFEADF, so it maps to slot 0, and
        // -5418 maps to slot 9.
        int slot = (id ^ 0xFFFFEADF) & 0xFFFF;
        if (decodedStrings[slot] == null) {
            char[] chars = encodedStrings[slot].toCharArray();
            int seed;
            // The low byte of the first encoded character selects a seed from a 256-entry
            // substitution table; this is read before that character is decoded.
            switch (chars[0] & 0xFF) {
                case 0: {
                    seed = 185;
                    break;
                }
                case 1: {
                    seed = 30;
                    break;
                }
                case 2: {
                    seed = 23;
                    break;
                }
                case 3: {
                    seed = 143;
                    break;
                }
                case 4: {
                    seed = 138;
                    break;
                }
                case 5: {
                    seed = 187;
                    break;
                }
                case 6: {
                    seed = 172;
                    break;
                }
                case 7: {
                    seed = 72;
                    break;
                }
                case 8: {
                    seed = 29;
                    break;
                }
                case 9: {
                    seed = 50;
                    break;
                }
                case 10: {
                    seed = 183;
                    break;
                }
                case 11: {
                    seed = 135;
                    break;
                }
                case 12: {
                    seed = 141;
                    break;
                }
                case 13: {
                    seed = 246;
                    break;
                }
                case 14: {
                    seed = 86;
                    break;
                }
                case 15: {
                    seed = 36;
                    break;
                }
                case 16: {
                    seed = 140;
                    break;
                }
                case 17: {
                    seed = 125;
                    break;
                }
                case 18: {
                    seed = 139;
                    break;
                }
                case 19: {
                    seed = 71;
                    break;
                }
                case 20: {
                    seed = 206;
                    break;
                }
                case 21: {
                    seed = 133;
                    break;
                }
                case 22: {
                    seed = 119;
                    break;
                }
                case 23: {
                    seed = 148;
                    break;
                }
                case 24: {
                    seed = 201;
                    break;
                }
                case 25: {
                    seed = 171;
                    break;
                }
                case 26: {
                    seed = 31;
                    break;
                }
                case 27: {
                    seed = 34;
                    break;
                }
                case 28: {
                    seed = 238;
                    break;
                }
                case 29: {
                    seed = 229;
                    break;
                }
                case 30: {
                    seed = 131;
                    break;
                }
                case 31: {
                    seed = 153;
                    break;
                }
                case 32: {
                    seed = 73;
                    break;
                }
                case 33: {
                    seed = 106;
                    break;
                }
                case 34: {
                    seed = 215;
                    break;
                }
                case 35: {
                    seed = 51;
                    break;
                }
                case 36: {
                    seed = 109;
                    break;
                }
                case 37: {
                    seed = 165;
                    break;
                }
                case 38: {
                    seed = 128;
                    break;
                }
                case 39: {
                    seed = 154;
                    break;
                }
                case 40: {
                    seed = 236;
                    break;
                }
                case 41: {
                    seed = 242;
                    break;
                }
                case 42: {
                    seed = 101;
                    break;
                }
                case 43: {
                    seed = 6;
                    break;
                }
                case 44: {
                    seed = 117;
                    break;
                }
                case 45: {
                    seed = 46;
                    break;
                }
                case 46: {
                    seed = 156;
                    break;
                }
                case 47: {
                    seed = 14;
                    break;
                }
                case 48: {
                    seed = 56;
                    break;
                }
                case 49: {
                    seed = 152;
                    break;
                }
                case 50: {
                    seed = 3;
                    break;
                }
                case 51: {
                    seed = 200;
                    break;
                }
                case 52: {
                    seed = 130;
                    break;
                }
                case 53: {
                    seed = 79;
                    break;
                }
                case 54: {
                    seed = 163;
                    break;
                }
                case 55: {
                    seed = 99;
                    break;
                }
                case 56: {
                    seed = 88;
                    break;
                }
                case 57: {
                    seed = 80;
                    break;
                }
                case 58: {
                    seed = 158;
                    break;
                }
                case 59: {
                    seed = 233;
                    break;
                }
                case 60: {
                    seed = 234;
                    break;
                }
                case 61: {
                    seed = 219;
                    break;
                }
                case 62: {
                    seed = 4;
                    break;
                }
                case 63: {
                    seed = 58;
                    break;
                }
                case 64: {
                    seed = 168;
                    break;
                }
                case 65: {
                    seed = 74;
                    break;
                }
                case 66: {
                    seed = 248;
                    break;
                }
                case 67: {
                    seed = 224;
                    break;
                }
                case 68: {
                    seed = 49;
                    break;
                }
                case 69: {
                    seed = 169;
                    break;
                }
                case 70: {
                    seed = 221;
                    break;
                }
                case 71: {
                    seed = 178;
                    break;
                }
                case 72: {
                    seed = 104;
                    break;
                }
                case 73: {
                    seed = 91;
                    break;
                }
                case 74: {
                    seed = 93;
                    break;
                }
                case 75: {
                    seed = 217;
                    break;
                }
                case 76: {
                    seed = 61;
                    break;
                }
                case 77: {
                    seed = 189;
                    break;
                }
                case 78: {
                    seed = 85;
                    break;
                }
                case 79: {
                    seed = 251;
                    break;
                }
                case 80: {
                    seed = 111;
                    break;
                }
                case 81: {
                    seed = 8;
                    break;
                }
                case 82: {
                    seed = 2;
                    break;
                }
                case 83: {
                    seed = 209;
                    break;
                }
                case 84: {
                    seed = 48;
                    break;
                }
                case 85: {
                    seed = 255;
                    break;
                }
                case 86: {
                    seed = 120;
                    break;
                }
                case 87: {
                    seed = 9;
                    break;
                }
                case 88: {
                    seed = 207;
                    break;
                }
                case 89: {
                    seed = 164;
                    break;
                }
                case 90: {
                    seed = 67;
                    break;
                }
                case 91: {
                    seed = 132;
                    break;
                }
                case 92: {
                    seed = 18;
                    break;
                }
                case 93: {
                    seed = 37;
                    break;
                }
                case 94: {
                    seed = 252;
                    break;
                }
                case 95: {
                    seed = 150;
                    break;
                }
                case 96: {
                    seed = 47;
                    break;
                }
                case 97: {
                    seed = 17;
                    break;
                }
                case 98: {
                    seed = 157;
                    break;
                }
                case 99: {
                    seed = 179;
                    break;
                }
                case 100: {
                    seed = 225;
                    break;
                }
                case 101: {
                    seed = 7;
                    break;
                }
                case 102: {
                    seed = 83;
                    break;
                }
                case 103: {
                    seed = 205;
                    break;
                }
                case 104: {
                    seed = 198;
                    break;
                }
                case 105: {
                    seed = 103;
                    break;
                }
                case 106: {
                    seed = 64;
                    break;
                }
                case 107: {
                    seed = 194;
                    break;
                }
                case 108: {
                    seed = 160;
                    break;
                }
                case 109: {
                    seed = 97;
                    break;
                }
                case 110: {
                    seed = 60;
                    break;
                }
                case 111: {
                    seed = 98;
                    break;
                }
                case 112: {
                    seed = 42;
                    break;
                }
                case 113: {
                    seed = 166;
                    break;
                }
                case 114: {
                    seed = 136;
                    break;
                }
                case 115: {
                    seed = 75;
                    break;
                }
                case 116: {
                    seed = 20;
                    break;
                }
                case 117: {
                    seed = 161;
                    break;
                }
                case 118: {
                    seed = 250;
                    break;
                }
                case 119: {
                    seed = 228;
                    break;
                }
                case 120: {
                    seed = 52;
                    break;
                }
                case 121: {
                    seed = 237;
                    break;
                }
                case 122: {
                    seed = 211;
                    break;
                }
                case 123: {
                    seed = 35;
                    break;
                }
                case 124: {
                    seed = 65;
                    break;
                }
                case 125: {
                    seed = 78;
                    break;
                }
                case 126: {
                    seed = 253;
                    break;
                }
                case 127: {
                    seed = 27;
                    break;
                }
                case 128: {
                    seed = 28;
                    break;
                }
                case 129: {
                    seed = 45;
                    break;
                }
                case 130: {
                    seed = 195;
                    break;
                }
                case 131: {
                    seed = 115;
                    break;
                }
                case 132: {
                    seed = 192;
                    break;
                }
                case 133: {
                    seed = 105;
                    break;
                }
                case 134: {
                    seed = 212;
                    break;
                }
                case 135: {
                    seed = 100;
                    break;
                }
                case 136: {
                    seed = 176;
                    break;
                }
                case 137: {
                    seed = 129;
                    break;
                }
                case 138: {
                    seed = 174;
                    break;
                }
                case 139: {
                    seed = 244;
                    break;
                }
                case 140: {
                    seed = 19;
                    break;
                }
                case 141: {
                    seed = 196;
                    break;
                }
                case 142: {
                    seed = 90;
                    break;
                }
                case 143: {
                    seed = 68;
                    break;
                }
                case 144: {
                    seed = 204;
                    break;
                }
                case 145: {
                    seed = 145;
                    break;
                }
                case 146: {
                    seed = 87;
                    break;
                }
                case 147: {
                    seed = 202;
                    break;
                }
                case 148: {
                    seed = 11;
                    break;
                }
                case 149: {
                    seed = 21;
                    break;
                }
                case 150: {
                    seed = 232;
                    break;
                }
                case 151: {
                    seed = 41;
                    break;
                }
                case 152: {
                    seed = 173;
                    break;
                }
                case 153: {
                    seed = 92;
                    break;
                }
                case 154: {
                    seed = 223;
                    break;
                }
                case 155: {
                    seed = 142;
                    break;
                }
                case 156: {
                    seed = 110;
                    break;
                }
                case 157: {
                    seed = 239;
                    break;
                }
                case 158: {
                    seed = 112;
                    break;
                }
                case 159: {
                    seed = 137;
                    break;
                }
                case 160: {
                    seed = 102;
                    break;
                }
                case 161: {
                    seed = 24;
                    break;
                }
                case 162: {
                    seed = 54;
                    break;
                }
                case 163: {
                    seed = 243;
                    break;
                }
                case 164: {
                    seed = 22;
                    break;
                }
                case 165: {
                    seed = 77;
                    break;
                }
                case 166: {
                    seed = 214;
                    break;
                }
                case 167: {
                    seed = 191;
                    break;
                }
                case 168: {
                    seed = 38;
                    break;
                }
                case 169: {
                    seed = 177;
                    break;
                }
                case 170: {
                    seed = 108;
                    break;
                }
                case 171: {
                    seed = 89;
                    break;
                }
                case 172: {
                    seed = 182;
                    break;
                }
                case 173: {
                    seed = 231;
                    break;
                }
                case 174: {
                    seed = 62;
                    break;
                }
                case 175: {
                    seed = 167;
                    break;
                }
                case 176: {
                    seed = 213;
                    break;
                }
                case 177: {
                    seed = 81;
                    break;
                }
                case 178: {
                    seed = 203;
                    break;
                }
                case 179: {
                    seed = 53;
                    break;
                }
                case 180: {
                    seed = 82;
                    break;
                }
                case 181: {
                    seed = 144;
                    break;
                }
                case 182: {
                    seed = 220;
                    break;
                }
                case 183: {
                    seed = 146;
                    break;
                }
                case 184: {
                    seed = 95;
                    break;
                }
                case 185: {
                    seed = 55;
                    break;
                }
                case 186: {
                    seed = 0;
                    break;
                }
                case 187: {
                    seed = 114;
                    break;
                }
                case 188: {
                    seed = 25;
                    break;
                }
                case 189: {
                    seed = 226;
                    break;
                }
                case 190: {
                    seed = 122;
                    break;
                }
                case 191: {
                    seed = 124;
                    break;
                }
                case 192: {
                    seed = 197;
                    break;
                }
                case 193: {
                    seed = 70;
                    break;
                }
                case 194: {
                    seed = 210;
                    break;
                }
                case 195: {
                    seed = 216;
                    break;
                }
                case 196: {
                    seed = 94;
                    break;
                }
                case 197: {
                    seed = 208;
                    break;
                }
                case 198: {
                    seed = 63;
                    break;
                }
                case 199: {
                    seed = 121;
                    break;
                }
                case 200: {
                    seed = 184;
                    break;
                }
                case 201: {
                    seed = 162;
                    break;
                }
                case 202: {
                    seed = 159;
                    break;
                }
                case 203: {
                    seed = 33;
                    break;
                }
                case 204: {
                    seed = 175;
                    break;
                }
                case 205: {
                    seed = 1;
                    break;
                }
                case 206: {
                    seed = 118;
                    break;
                }
                case 207: {
                    seed = 170;
                    break;
                }
                case 208: {
                    seed = 69;
                    break;
                }
                case 209: {
                    seed = 193;
                    break;
                }
                case 210: {
                    seed = 235;
                    break;
                }
                case 211: {
                    seed = 190;
                    break;
                }
                case 212: {
                    seed = 127;
                    break;
                }
                case 213: {
                    seed = 218;
                    break;
                }
                case 214: {
                    seed = 155;
                    break;
                }
                case 215: {
                    seed = 222;
                    break;
                }
                case 216: {
                    seed = 96;
                    break;
                }
                case 217: {
                    seed = 134;
                    break;
                }
                case 218: {
                    seed = 10;
                    break;
                }
                case 219: {
                    seed = 186;
                    break;
                }
                case 220: {
                    seed = 39;
                    break;
                }
                case 221: {
                    seed = 123;
                    break;
                }
                case 222: {
                    seed = 116;
                    break;
                }
                case 223: {
                    seed = 40;
                    break;
                }
                case 224: {
                    seed = 59;
                    break;
                }
                case 225: {
                    seed = 188;
                    break;
                }
                case 226: {
                    seed = 249;
                    break;
                }
                case 227: {
                    seed = 32;
                    break;
                }
                case 228: {
                    seed = 240;
                    break;
                }
                case 229: {
                    seed = 43;
                    break;
                }
                case 230: {
                    seed = 12;
                    break;
                }
                case 231: {
                    seed = 227;
                    break;
                }
                case 232: {
                    seed = 199;
                    break;
                }
                case 233: {
                    seed = 57;
                    break;
                }
                case 234: {
                    seed = 84;
                    break;
                }
                case 235: {
                    seed = 245;
                    break;
                }
                case 236: {
                    seed = 230;
                    break;
                }
                case 237: {
                    seed = 241;
                    break;
                }
                case 238: {
                    seed = 149;
                    break;
                }
                case 239: {
                    seed = 247;
                    break;
                }
                case 240: {
                    seed = 5;
                    break;
                }
                case 241: {
                    seed = 15;
                    break;
                }
                case 242: {
                    seed = 16;
                    break;
                }
                case 243: {
                    seed = 26;
                    break;
                }
                case 244: {
                    seed = 254;
                    break;
                }
                case 245: {
                    seed = 147;
                    break;
                }
                case 246: {
                    seed = 66;
                    break;
                }
                case 247: {
                    seed = 113;
                    break;
                }
                case 248: {
                    seed = 126;
                    break;
                }
                case 249: {
                    seed = 44;
                    break;
                }
                case 250: {
                    seed = 180;
                    break;
                }
                case 251: {
                    seed = 107;
                    break;
                }
                case 252: {
                    seed = 76;
                    break;
                }
                case 253: {
                    seed = 181;
                    break;
                }
                case 254: {
                    seed = 151;
                    break;
                }
                default: {
                    seed = 13;
                    break;
                }
            }
            // Low byte of key minus seed, wrapped into 0..255; for example, low byte 0x34 with
            // seed 0x40 gives -12, which wraps to 244.
            int evenKey = (key & 0xFF) - seed;
            if (evenKey < 0) {
                evenKey += 256;
            }
            // Second byte of key minus seed, wrapped the same way; this key decodes odd positions
            // while evenKey decodes even ones.
            int oddKey = ((key & 0xFFFF) >>> 8) - seed;
            if (oddKey < 0) {
                oddKey += 256;
            }
            // Characters at even and odd positions are decoded by two separate running keys, and
            // each key depends on the characters it has already decoded, so decoding must run from
            // first to last.
            for (int i = 0; i < chars.length; ++i) {
                if (i % 2 == 0) {
                    chars[i] = (char) (chars[i] ^ evenKey);
                    // Rotates the 8-bit key right by 3, so 0x01 becomes 0x20, then mixes in the
                    // character just decoded.
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xFF;
                    continue;
                }
                chars[i] = (char) (chars[i] ^ oddKey);
                oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xFF;
            }
            // Interned so that repeated lookups of the same slot return the same instance.
            decodedStrings[slot] = new String(chars).intern();
        }
        return decodedStrings[slot];
    }

    /**
     * Returns the cached int for a slot, decoding it on first request as the low 32 bits of
     * encodedLongs[slot] XOR key; id and the low 15 bits of key together pick the slot.
     */
    private static int decodeInt(int id, long key) {
        int slot = id ^ (int) (key & 0x7FFFL) ^ 0x2532;
        if (decodedIntegers[slot] == null) {
            decodedIntegers[slot] = (int) (encodedLongs[slot] ^ key);
        }
        return decodedIntegers[slot];
    }

    /**
     * Uses generic type erasure to throw any Throwable, checked or not, without declaring it; it
     * never returns, and the RuntimeException return type only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
