/*
 * Fills an RGB texture with bytes derived from pixel coordinates and uploads it with repeating
 * wrap and linear filtering. The constructor generates the bytes, copies them into a direct buffer
 * and uploads them under the generated id. delete hands that id to fe.h and sets it to 0.
 */
package renronor;

import java.nio.ByteBuffer;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public class NoiseTexture {

    public int textureId;
    public int seed;

    public NoiseTexture(int width, int height) {
        textureId = GL11.glGenTextures();
        seed = 15;
        byte[] bytes = generatePixels(width, height);
        ByteBuffer data = BufferUtils.createByteBuffer(bytes.length);
        data.put(bytes);
        // flip moves the position back to 0, so the upload reads the bytes just written.
        data.flip();
        net.minecraft.client.fe.i(textureId);
        GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGB, width, height, 0, GL11.GL_RGB, GL11.GL_UNSIGNED_BYTE, data);

        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, GL11.GL_REPEAT);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, GL11.GL_REPEAT);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
        net.minecraft.client.fe.i(0);
    }

    public int getTextureId() {
        return textureId;
    }

    public void delete() {
        net.minecraft.client.fe.h(textureId);
        textureId = 0;
    }

    private int xorShift(int num) {
        num ^= num << 13;
        num ^= num >> 17;
        return num ^ (num << 5);
    }

    /**
     * The same (x, y, c) always gives the same byte. Java's % keeps the sign, so n lies in
     * -127..127 before the cast.
     */
    private byte noiseValue(int x, int y, int c) {
        int n = xorShift(x) + xorShift(y * 19);
        n = xorShift(n * xorShift(c * 23) - c);
        n %= 128;
        return (byte)n;
    }

    /**
     * Bytes are stored row by row, three per pixel. For example, with width 4, pixel (1,1) starts
     * at (1*4+1)*3 = 15.
     */
    private byte[] generatePixels(int width, int height) {
        byte[] bytes = new byte[width * height * 3];
        int index = 0;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // RGB channels
                for (int c = 1; c < 4; c++) {
                    bytes[index++] = noiseValue(x, y, c);
                }
            }
        }
        return bytes;
    }
}
