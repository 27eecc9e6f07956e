/*
 * Keeps the pixel buffer, size and format for one OpenGL texture and uploads them with LWJGL.
 * configure or setData must run before uploadTexture, which reads the stored fields. uploadTexture
 * deletes the previous texture, creates and binds a new one, sets two parameters and sends level
 * 0. GL enum values come from decodeInt, which reads the nine-entry tables built in the static
 * initializer. The GL calls need a current GL context on the calling thread.
 */
package app.chunk;

import unnamed.WrappedException;

import java.nio.ByteBuffer;

import net.minecraft.ArrayUtil2;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL13;

public class TextureUploader {

    private int width;
    private int height;
    private int format;
    private ByteBuffer pixels;
    private int textureId;
    private static final Integer[] cache;
    private static final long[] keys;
    // Decodes the GL constant table from two packed blocks of 8-byte values
    static {
        try {
            long seed = 1873050911908691892L;
            long[] decoded = new long[9];
            int count = 0;
            String data = "";
            int length = "".length();
            int pos = 0;
            boolean secondBlock = false;
            while (length > 0) {
                byte[] bytes = data.substring(pos, pos + 8).getBytes("");
                pos += 8;
                // Bytes are joined big-endian, and each is masked with 0xff so that negative bytes
                // do not sign-extend into the higher bits.
                long value = (bytes[0] & 0xffL) << 56 | (bytes[1] & 0xffL) << 48 | (bytes[2] & 0xffL) << 40
                        | (bytes[3] & 0xffL) << 32 | (bytes[4] & 0xffL) << 24 | (bytes[5] & 0xffL) << 16
                        | (bytes[6] & 0xffL) << 8 | bytes[7] & 0xffL;
                decoded[count++] = value ^ seed;
                if (pos >= length) {
                    if (secondBlock) {
                        break;
                    }
                    data = "";
                    length = "".length();
                    pos = 0;
                    secondBlock = true;
                }
            }
            keys = decoded;
            // One boxed slot per table entry, so decodeInt can use null to mean not yet computed.
            cache = new Integer[9];
        } catch (Throwable t) {
            // getBytes declares a checked exception, and sneakyThrow rethrows it unwrapped. Any
            // throwable here fails class initialization.
            throw sneakyThrow(t);
        }
    }

    public void configure(Object[] args) {
        ByteBuffer pixels = (ByteBuffer) args[0];
        int width = (Integer) args[1];
        int height = (Integer) args[2];
        int format = TextureUploader.decodeInt(19840, 1462362171931196286L);
        setData(new Object[]{pixels, width, height, format});
    }

    public void setData(Object[] args) {
        ByteBuffer pixels = (ByteBuffer) args[0];
        int width = (Integer) args[1];
        int height = (Integer) args[2];
        int format = (Integer) args[3];
        // The buffer reference itself is kept, so its contents at upload time are what get sent.
        this.width = width;
        this.height = height;
        this.format = format;
        this.pixels = pixels;
    }

    public void uploadTexture(Object[] args) {
        // On the first call textureId is 0, which glDeleteTextures ignores.
        GL11.glDeleteTextures(textureId);
        boolean dead = VideoPlayer.isActive();
        textureId = GL11.glGenTextures();
        GL13.glActiveTexture(TextureUploader.decodeInt(31268, 6454491404783897820L));
        GL11.glBindTexture(TextureUploader.decodeInt(23120, 6138052840354770086L), textureId);
        GL11.glTexParameteri(TextureUploader.decodeInt(9098, 566235599439041910L), TextureUploader.decodeInt(21741, 5810554617114976791L), TextureUploader.decodeInt(16588, 1821071870085559863L));
        boolean preflightBail = dead;
        try {
            GL11.glTexParameteri(TextureUploader.decodeInt(9098, 566235599439041910L), TextureUploader.decodeInt(5329, 5254544981899256360L), TextureUploader.decodeInt(29876, 8624878434368832075L));
            // format serves as both the internal and the source pixel format, and pixels must hold
            // width times height texels in that format.
            GL11.glTexImage2D(TextureUploader.decodeInt(9098, 566235599439041910L), 0, format, width, height, 0, format, TextureUploader.decodeInt(16609, 8696099743047611932L), pixels);
            // A non-null ArrayUtil2 state returns here, which skips the setHeadless call below.
            if (ArrayUtil2.getState() != null) return;
        } catch (WrappedException e) {
            throw TextureUploader.passThrough(e);
        }
        VideoPlayer.setHeadless(!preflightBail);
    }

    // Lazily decodes and caches one GL constant
    private static int decodeInt(int obf, long key) {
        // The computed index must fall within 0 to 8, or the array access throws.
        int idx = (obf ^ (int) (key & 0x7fffL) ^ 0x36fe);
        // The first call for an index fixes its cached value, and later calls return it whatever
        // key they pass.
        if (cache[idx] == null) cache[idx] = (int) (keys[idx] ^ key);
        return cache[idx];
    }

    private static WrappedException passThrough(WrappedException e) {
        return e;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
