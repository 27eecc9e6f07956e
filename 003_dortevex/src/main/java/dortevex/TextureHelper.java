package dortevex;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

/**
 * Texture pixel helpers: a filled pixel buffer, and its upload to a GL texture.
 */
public final class TextureHelper {
    /** count pixels, all of the one ARGB colour. */
    public static int[] createBuffer(int count, int color) {
        int[] pixels = new int[count];
        java.util.Arrays.fill(pixels, color);
        return pixels;
    }

    public static void upload(int textureId, int[] pixels, int width, int height, boolean blur, boolean clamp) {
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureId);
        net.minecraft.client.TextureAllocator.setWrapModes(blur, clamp);
        IntBuffer buffer = ByteBuffer.allocateDirect(pixels.length * 4).order(ByteOrder.nativeOrder()).asIntBuffer();
        buffer.put(pixels).flip();
        GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, width, height, 0, GL12.GL_BGRA, GL12.GL_UNSIGNED_INT_8_8_8_8_REV, buffer);
    }
}
