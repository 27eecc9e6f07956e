/*
 * Creates an OpenGL texture filled with generated RGB noise. The id comes from glGenTextures as
 * the object is created, so construction needs a current GL context on the calling thread. The
 * constructor builds width*height*3 noise bytes, uploads them between d6.d(textureId) and d6.d(0),
 * and sets repeat wrapping with linear filtering. release passes the id to d6.f and zeroes
 * textureId.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.lwjgl.BufferUtils;

import static org.lwjgl.opengl.GL11.*;

public class GlTexture {

    public int textureId = glGenTextures();
    public int slot = 15;

    public GlTexture(int width, int height) {
        byte[] data = generateNoise(width, height);
        ByteBuffer byteBuffer = BufferUtils.createByteBuffer(data.length);
        byteBuffer.put(data);
        byteBuffer.flip();


        net.minecraft.client.d6.d(textureId);
        glTexImage2D(GL_TEXTURE_2D, 0, GL_RGB, width, height, 0, GL_RGB, GL_UNSIGNED_BYTE, byteBuffer);
        glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_WRAP_S, GL_REPEAT);
        glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_WRAP_T, GL_REPEAT);
        glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_MAG_FILTER, GL_LINEAR);
        glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_MIN_FILTER, GL_LINEAR);
        net.minecraft.client.d6.d(0);
    }

    public int getTextureId() {
        return textureId;
    }

    public void release() {
        net.minecraft.client.d6.f(textureId);
        textureId = 0;
    }

    /**
     * Three xorshift steps (13, 17, 5) mix the bits of num; the same input always gives the same
     * output, so the noise repeats for the same size.
     */
    private int scramble(int num) {
        num ^= num << 13;
        num ^= num >> 17;
        num ^= num << 5;
        return num;
    }

    private byte noise(int x, int y, int channel) {
        // The % 128 keeps the sign of its operand, giving -127..127, which GL reads as unsigned
        // 0..127 or 129..255.
        return (byte) (scramble((scramble(x) + scramble(y * 19)) * scramble(channel * 23) - channel) % 128);
    }

    private byte[] generateNoise(int width, int height) {
        byte[] bytes = new byte[width * height * 3];
        int index = 0;

        String[] config = ConfigFlags.getFlags();
        int y = 0;
        int rowCheck = y;
        // A non-null config skips the noise and ends generation early
        rows:
        while (rowCheck < height) {
            for (int x = 0; x < width; x++) {
                rowCheck = 1;
                if (config != null) {
                    continue rows;
                }
                // Channels 1, 2 and 3 fill the R, G and B bytes of one pixel, written in row-major
                // order to match the GL_RGB layout.
                for (int s = 1; s < 4; s++) {
                    byte c = noise(x, y, s);
                    bytes[index++] = c;
                }
            }
            y++;
            if (config != null) {
                return bytes;
            }
            rowCheck = y;
        }

        return bytes;
    }
}
