// Stand-in for the game's texture helper (part 002_app's names): allocates and fills GL texture levels.
package net.minecraft.client;

import java.nio.IntBuffer;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

/**
 * Unlike the game's texture helper, allocateTextureLevels sets no maximum mipmap level or LOD
 * range on the texture before allocating levels 0 to levels.
 */
public class TextureAllocator {
    public static void setTextureSize(int id, int width, int height) {
        allocateTextureLevels(id, 0, width, height);
    }

    public static void allocateTextureLevels(int id, int levels, int width, int height) {
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
        for (int level = 0; level <= levels; ++level) {
            GL11.glTexImage2D(GL11.GL_TEXTURE_2D, level, GL11.GL_RGBA, width >> level, height >> level, 0,
                    GL12.GL_BGRA, GL12.GL_UNSIGNED_INT_8_8_8_8_REV, (IntBuffer) null);
        }
    }

    public static void setWrapModes(boolean blur, boolean clamp) {
        int filter = blur ? GL11.GL_LINEAR : GL11.GL_NEAREST;
        int wrap = clamp ? GL12.GL_CLAMP_TO_EDGE : GL11.GL_REPEAT;
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, filter);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, filter);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, wrap);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, wrap);
    }

    public static void setMipmapEnabled(boolean mipmap) {
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER,
                mipmap ? GL11.GL_NEAREST_MIPMAP_LINEAR : GL11.GL_NEAREST);
    }

    public static void setMipmapLevels(int[][] levels, int width, int height, int x, int y, boolean blur, boolean clamp) {
        for (int level = 0; level < levels.length; ++level) {
            int w = width >> level;
            int h = height >> level;
            IntBuffer buffer = BufferUtils.createIntBuffer(w * h);
            buffer.put(levels[level], 0, w * h).flip();
            GL11.glTexSubImage2D(GL11.GL_TEXTURE_2D, level, x >> level, y >> level, w, h,
                    GL12.GL_BGRA, GL12.GL_UNSIGNED_INT_8_8_8_8_REV, buffer);
        }
    }
}
