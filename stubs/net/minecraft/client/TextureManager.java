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

    /** The same, for a location under the obfuscated name (t3, 002's u90edu660eu6770_K7). */
    public void 郭明杰_j(net.minecraft.t3 location) {
        bindTexture(new ResourceLocation(location.toString()));
    }

    /** The texture objects loaded under their locations (part 002_app's engine looks the atlas up). */
    public final Map<ResourceLocation, TextureObject> textureObjects = new HashMap<>();

    public TextureObject getTexture(ResourceLocation location) {
        return textureObjects.get(location);
    }
}
