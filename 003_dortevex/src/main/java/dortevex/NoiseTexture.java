/*
 * Builds a GL texture filled with pseudo-random RGB bytes derived from each pixel's coordinates
 * and channel. The constructor generates the bytes, copies them into a direct buffer, uploads them
 * and sets wrap and filter parameters. delete releases the name and resets the id to 0. The
 * texture name is allocated in a field initializer, so a GL context must be current when an
 * instance is created.
 */
package dortevex;

import java.nio.ByteBuffer;

import net.minecraft.n3;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public class NoiseTexture implements TextureHandle {
    private int textureId = GL11.glGenTextures();
    private int target = constants[0];
    private static int[] constants;
    
    static {
        initConstants();
    }

    public NoiseTexture(int width, int height) {
        byte[] data = this.generateData(width, height);
        ByteBuffer byteBuffer = BufferUtils.createByteBuffer(data.length);
        byteBuffer.put(data);
        // flip sets the limit to the written length and the position back to 0, so the upload
        // reads from the start.
        byteBuffer.flip();
        net.minecraft.client.f1.m(this.textureId);
        // Uploads level 0 as RGB unsigned bytes with no border, matching the three bytes per pixel
        // that generateData writes.
        GL11.glTexImage2D(constants[4], constants[3], constants[5], width, height, constants[3], constants[5], constants[6], byteBuffer);
        // Both axes wrap with repeat, and magnification and minification both use linear
        // filtering.
        GL11.glTexParameteri(constants[4], constants[7], constants[8]);
        GL11.glTexParameteri(constants[4], constants[9], constants[8]);
        GL11.glTexParameteri(constants[4], constants[10], constants[11]);
        GL11.glTexParameteri(constants[4], constants[12], constants[11]);
        net.minecraft.client.f1.m(constants[3]);
    }

    @Override
    public void delete() {
        net.minecraft.client.f1.a(this.textureId);
        this.textureId = constants[3];
    }

    @Override
    public int getTextureId() {
        return this.textureId;
    }

    @Override
    public int getTarget() {
        return this.target;
    }

    public int getId() {
        return this.textureId;
    }

    // Xorshift step (13, 17, 5)
    private int scramble(int value) {
        value ^= value << constants[13];
        value ^= value >> constants[14];
        value ^= value << constants[15];
        return value;
    }

    private byte computeByte(int x, int y, int channel) {
        int hash = this.scramble(x);
        hash += this.scramble(y * constants[16]);
        // At x = 0 and y = 0 both scrambled terms are 0, so hash becomes -channel.
        hash = hash * this.scramble(channel * constants[17]) - channel;
        // Java's remainder keeps the dividend's sign, so results lie in -127..127. For x = 0, y =
        // 0 and channel 1, hash is -1, scramble(-1) gives 253983, and 253983 % 128 = 31.
        return (byte)(this.scramble(hash) % constants[18]);
    }

    // Writes three noise bytes per pixel, row by row
    private byte[] generateData(int width, int height) {
        // A 4 by 2 texture allocates 24 bytes.
        byte[] data = new byte[width * height * constants[19]];
        String token = Item.getToken();
        int index = constants[3];
        int y = constants[3];
        rows: while (true) {
            int position = y;
            while (position < height) {
                int x = constants[3];
                while (true) {
                    if (x < width) {
                        // position is reused: here it seeds each pixel's channel loop at 1, so
                        // channels 1 to 3 are written; at the top of rows it holds y and tests the
                        // row bound.
                        position = constants[2];
                        if (token != null) {
                            break;
                        }
                        int channel = position;
                        while (true) {
                            if (channel < constants[20]) {
                                try {
                                    data[index++] = this.computeByte(x, y, channel);
                                }
                                catch (n3 exception) {
                                    throw rethrow(exception);
                                }
                                ++channel;
                                if (token != null) {
                                    break;
                                }
                                continue;
                            }
                            ++x;
                            break;
                        }
                        if (token == null) {
                            continue;
                        }
                    }
                    // Reached once x equals width. With a null token, control goes back to rows,
                    // which reloads position from the new y and returns data when y reaches
                    // height.
                    ++y;
                    if (token != null) {
                        return data;
                    }
                    continue rows;
                }
            }
            return data;
        }
    }

    /**
     * Hands the exception back unchanged, so the caller can write throw rethrow(...) as a
     * statement that ends the path.
     */
    private static n3 rethrow(n3 exception) {
        return exception;
    }

    private static void initConstants() {
        constants = new int[21];
        NoiseTexture.constants[0] = 15;
        NoiseTexture.constants[1] = 2;
        NoiseTexture.constants[2] = 1;
        NoiseTexture.constants[3] = 0;
        NoiseTexture.constants[4] = 3553;
        NoiseTexture.constants[5] = 6407;
        NoiseTexture.constants[6] = 5121;
        NoiseTexture.constants[7] = 10242;
        NoiseTexture.constants[8] = 10497;
        NoiseTexture.constants[9] = 10243;
        NoiseTexture.constants[10] = 10240;
        NoiseTexture.constants[11] = 9729;
        NoiseTexture.constants[12] = 10241;
        NoiseTexture.constants[13] = 13;
        NoiseTexture.constants[14] = 17;
        NoiseTexture.constants[15] = 5;
        NoiseTexture.constants[16] = 19;
        NoiseTexture.constants[17] = 23;
        NoiseTexture.constants[18] = 128;
        NoiseTexture.constants[19] = 3;
        NoiseTexture.constants[20] = 4;
    }
}
