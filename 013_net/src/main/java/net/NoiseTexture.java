/*
 * Builds an OpenGL texture filled with generated byte noise. Field initialisers allocate a texture
 * name with glGenTextures and read a second id from the constant table. The constructor generates
 * width*height*3 bytes and copies them into a direct buffer. It binds the texture through yJ.M,
 * uploads with glTexImage2D, sets four parameters and then binds 0. Every GL enum and shift amount
 * comes from decodeConstant, which reads the table the static block fills at class initialisation,
 * before any instance exists. reset releases the texture through yJ.f and zeroes the id that
 * getTextureId and count both return.
 */
package net;

import java.nio.ByteBuffer;

import net.minecraft.client.yJ;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public class NoiseTexture implements Sequence {
    private int textureId = GL11.glGenTextures();
    private int secondaryId = decodeConstant(21994, 311089567331260520L);
    private static final long[] constants = new long[19];
    private static final Integer[] constantCache = new Integer[19];

    static {
        try {
            long key = 9169206819319452255L;
            long[] localCopy = constants;
            int idx = 0;

            // reads big-endian 8-byte words from two packed strings, each xored with the key
            String input = "";
            int length = input.length();
            int offset = 0;
            boolean lastInput = false;
            while (true) {
                byte[] data = input.substring(offset, offset += 8).getBytes("");
                long val = 0;
                // Bytes are placed most significant first: byte 0 fills bits 56 to 63 and byte 7
                // fills bits 0 to 7. Masking with 255 stops a negative byte from sign-extending
                // into the higher bits.
                for (int shift = 56, i = 0; shift >= 0; shift -= 8, ++i)
                    val += (long)(data[i] & 255) << shift;
                localCopy[idx++] = val ^ key;
                // Once the first string is used up, the second one is loaded and lastInput is set,
                // so the loop ends only after the second string is exhausted too.
                if (offset >= length) {
                    if (lastInput) {
                        break;
                    }
                    input = "";
                    length = input.length();
                    offset = 0;
                    lastInput = true;
                }
            }
        } catch (Throwable thrown) {
            // rethrow lets any throwable, checked or not, leave the static block as it is, without
            // a wrapper.
            throw rethrow(thrown);
        }
    }


    public NoiseTexture(int width, int height) {
        byte[] data = this.generatePixels(width, height);
        ByteBuffer pixelBuffer = BufferUtils.createByteBuffer(data.length);
        pixelBuffer.put(data);
        // flip sets the limit to the bytes written and the position to 0, so the upload reads the
        // whole array from its start.
        pixelBuffer.flip();
        yJ.M(this.textureId);
        GL11.glTexImage2D(decodeConstant(27557, 7917382946945017396L), 0, decodeConstant(8915, 6749551216261427008L), width, height, 0, decodeConstant(22783, 6329072405375128949L), decodeConstant(8486, 457080032901655718L), pixelBuffer);
        GL11.glTexParameteri(decodeConstant(22235, 8132696362248379216L), decodeConstant(28323, 5846685938358428461L), decodeConstant(30589, 3897288305086577402L));
        GL11.glTexParameteri(decodeConstant(22235, 8132696362248379216L), decodeConstant(985, 1666990605301304924L), decodeConstant(8547, 3128289537636035827L));
        GL11.glTexParameteri(decodeConstant(22235, 8132696362248379216L), decodeConstant(10277, 4126533080737187L), decodeConstant(14737, 782485072323376157L));
        GL11.glTexParameteri(decodeConstant(22235, 8132696362248379216L), decodeConstant(4137, 4275738309869100458L), decodeConstant(16760, 8187060421673815287L));
        yJ.M(0);
    }

    public int getTextureId() {
        return this.textureId;
    }

    @Override
    public void reset() {
        yJ.f(this.textureId);
        // After this, getTextureId and count both return 0.
        this.textureId = 0;
    }

    // xorshift-style integer mix
    private int scramble(int val) {
        int n = val ^ val << decodeConstant(12043, 3314970924545630863L);
        n ^= n >> decodeConstant(23938, 6340199640472883210L);
        n ^= n << 5;
        return n;
    }

    private byte noiseByte(int u, int v, int iteration) {
        // Adds the mixed u to the mixed scaled v, multiplies by the mixed scaled iteration and
        // subtracts iteration. It then takes the remainder by a table constant before narrowing to
        // a byte. Java's % keeps the sign of the left operand, so a negative product gives a
        // negative remainder.
        return (byte)(this.scramble((this.scramble(u) + this.scramble(v * decodeConstant(5970, 2297588766069742303L))) * this.scramble(iteration * decodeConstant(2001, 3490794021828250200L)) - iteration) % decodeConstant(13928, 7531496910068612073L));
    }

    private byte[] generatePixels(int width, int height) {
        TextureUtil.getFlags();
        // A 4 by 2 texture gets 24 entries; offset advances once per byte, so rows follow one
        // another with x varying fastest.
        byte[] pixels = new byte[width * height * 3];
        int offset = 0;
        for (int y = 0; y < height; ++y) {
            for (int x = 0; x < width; ++x) {
                // three bytes per pixel, seeded with channels 1 to 3
                for (int channel = 1; channel < 4; ++channel) {
                    pixels[offset++] = this.noiseByte(x, y, channel);
                }
            }
        }
        return pixels;
    }

    @Override
    public int count() {
        return this.textureId;
    }

    @Override
    public int index() {
        return this.secondaryId;
    }

    @Override
    public int size() {
        return decodeConstant(22235, 8132696362248379216L);
    }

    private static Failure wrapException(Failure failure) {
        // Returns its argument unchanged.
        return failure;
    }

    // lazily boxes the table entry selected by idx and key
    private static int decodeConstant(int idx, long key) {
        // The slot is idx xored with the low 15 bits of key and 19841. The stored long is xored
        // with the same full key and truncated to int, and the result is cached so later calls
        // skip the work.
        int slot = idx ^ (int)(key & 32767L) ^ 19841;
        if (constantCache[slot] == null) {
            constantCache[slot] = new Integer((int)(constants[slot] ^ key));
        }
        return constantCache[slot];
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged and the
        // RuntimeException return type is never actually produced.
        throw (T)x;
    }
}
