/*
 * Builds an OpenGL texture filled with hashed noise: three bytes per pixel, derived from the pixel
 * coordinates and a channel index. The constructor generates the bytes, copies them into a direct
 * buffer, then binds the texture, uploads the data, sets four parameters and unbinds. Every
 * integer constant comes from decodeInt, which reads the static table that the initializer fills
 * before any instance exists. refresh deletes the GL texture and zeroes the stored id.
 */
package net;

import java.nio.ByteBuffer;

import net.minecraft.client.GlStateHelper;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public class NoiseTexture implements Sizeable {
    /**
     * The texture name is generated as each instance is created, so construction needs a current
     * GL context.
     */
    private int textureId = GL11.glGenTextures();
    private final int seed = decodeInt(20938, 8977689659136201280L);
    private static final long[] encodedValues;
    /**
     * Parallel cache for encodedValues; a null slot means that entry has not been decoded yet.
     */
    private static final Integer[] decodedValues;

    // Unpacks the table of obfuscated integer constants read by decodeInt.
    static {
        try {
            long key = 106565570674251628L;
            long[] values = new long[20];
            int count = 0;
            String packed = "";
            int length = "".length();
            int offset = 0;
            boolean lastPart = false;
            while (true) {
                int start = offset;
                offset += 8;
                byte[] bytes = packed.substring(start, offset).getBytes("");
                // Assembles eight bytes big-endian into one long, with the first byte most
                // significant.
                long value = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
                values[count++] = value ^ key;
                // When the current chunk is used up, the loop switches once to a second chunk and
                // stops after that one ends.
                if (offset >= length) {
                    if (lastPart) {
                        break;
                    }
                    packed = "";
                    length = "".length();
                    offset = 0;
                    lastPart = true;
                }
            }
            encodedValues = values;
            decodedValues = new Integer[20];
        } catch (Throwable error) {
            // rethrow passes the caught throwable on as it is, without wrapping it or declaring a
            // checked exception.
            throw rethrow(error);
        }
    }

    public NoiseTexture(int width, int height) {
        byte[] data = this.generateData(width, height);
        ByteBuffer buffer = BufferUtils.createByteBuffer(data.length);
        buffer.put(data);
        // Flipping sets position to 0 and limit to the data length, so the upload reads exactly
        // the generated bytes.
        buffer.flip();
        // Binding first makes the upload and the parameter calls below apply to this texture.
        GlStateHelper.bindTexture(this.textureId);
        GL11.glTexImage2D(decodeInt(3587, 8009063021384043916L), 0, decodeInt(4927, 4511435686423826609L), width,
                height, 0, decodeInt(30343, 8788485112130237698L), decodeInt(16751, 5165342454140388073L), buffer);
        GL11.glTexParameteri(decodeInt(3587, 8009063021384043916L), decodeInt(7741, 4719201392671858100L),
                decodeInt(5050, 4653987684583968818L));
        GL11.glTexParameteri(decodeInt(3587, 8009063021384043916L), decodeInt(10090, 6582484643395020028L),
                decodeInt(9964, 3579603408495420779L));
        GL11.glTexParameteri(decodeInt(3587, 8009063021384043916L), decodeInt(5934, 3867028408162129066L),
                decodeInt(31702, 6208628044038371393L));
        GL11.glTexParameteri(decodeInt(3587, 8009063021384043916L), decodeInt(28026, 8885054055671852782L),
                decodeInt(12219, 2047036739052252206L));
        // Unbinds afterwards so later texture calls do not change this texture by accident.
        GlStateHelper.bindTexture(0);
    }

    public int getTextureId() {
        return this.textureId;
    }

    @Override
    public void refresh() {
        GlStateHelper.deleteTexture(this.textureId);
        // After refresh, getTextureId returns 0 instead of the deleted name.
        this.textureId = 0;
    }

    private int xorShift(int value) {
        // Three shift-and-XOR steps mix the bits of value; only the last shift, left by 5, is a
        // literal.
        value ^= value << decodeInt(3024, 7057821195465623643L);
        value ^= value >> decodeInt(8676, 7683830682207593061L);
        return value ^ value << 5;
    }

    /**
     * Mixes xorShift of x, of y scaled by a table constant and of z scaled by another, then
     * applies xorShift again and reduces the result with %. A negative hash therefore gives a
     * negative remainder before the byte cast.
     */
    private byte noiseByte(int x, int y, int z) {
        int value = this.xorShift((this.xorShift(x) + this.xorShift(y * decodeInt(20975, 3168372222358475373L)))
                * this.xorShift(z * decodeInt(10576, 3457005995118701264L)) - z);
        return (byte)(value % decodeInt(29195, 213546878129795464L));
    }

    private byte[] generateData(int width, int height) {
        TextureUploader.getStringTable();
        // Three bytes per pixel, filled row by row, with z from 1 to 3 as the channel. For
        // example, width 2 and height 1 give 6 bytes.
        byte[] data = new byte[width * height * 3];
        int index = 0;

        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                for (int z = 1; z < 4; z++) {
                    data[index++] = this.noiseByte(x, y, z);
                }
            }
        }

        return data;
    }

    @Override
    public int getWidth() {
        return this.textureId;
    }

    @Override
    public int getHeight() {
        return decodeInt(1322, 6642771727325791911L);
    }

    @Override
    public int getMargin() {
        return decodeInt(30008, 8354792507582084788L);
    }

    private static int decodeInt(int index, long key) {
        // The slot comes from the index, the low 15 bits of the key and a fixed constant. A slot
        // outside 0..19 throws an index exception.
        int slot = index ^ (int) (key & 0x7fffL) ^ 0x384;
        // Decoding happens once per slot. Later calls for that slot return the cached value,
        // whatever key they pass.
        if (decodedValues[slot] == null) {
            decodedValues[slot] = (int) (encodedValues[slot] ^ key);
        }
        return decodedValues[slot];
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the original throwable propagate unchanged, while the declared
        // return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
