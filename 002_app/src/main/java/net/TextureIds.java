// TextureIds: a texture's GL id (its key) and the ids of its two companion textures that 002's engine uploads
// beside it; TextureUploader makes and caches them.
package net;

public class TextureIds {
    public final int key;
    public final int textureA;
    public final int textureB;

    public TextureIds(int key, int textureA, int textureB) {
        this.key = key;
        this.textureA = textureA;
        this.textureB = textureB;
    }
}
