// Stand-in for the game's texture manager (part 002_app): binds the textures it has loaded; without a window none is.
package net.minecraft.client;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.ResourceLocation;
import org.lwjgl.opengl.GL11;

public class TextureManager {
    public final Map<ResourceLocation, Integer> textures = new HashMap<>();

    public void bindTexture(ResourceLocation location) {
        Integer id = textures.get(location);
        if (id != null) {
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
        }
    }

    public void 郭明杰_j(ResourceLocation location) {
        bindTexture(location);
    }
}
