// Stand-in for the game's base texture (part 002_app's names): a GL texture id, made on first use, and the
// texture ids 002's engine keeps on it.
package net.minecraft.client;

import org.lwjgl.opengl.GL11;

public class BaseTexture implements TextureObject {
    public net.TextureIds textureIds;
    protected int glId = -1;

    public int computeKey() {
        if (glId == -1) {
            glId = GL11.glGenTextures();
        }
        return glId;
    }

    public net.TextureIds getTextureIds() {
        return net.TextureUploader.getTextureIds(this);
    }
}
