// Stand-in for the game's base texture under its obfuscated name (part 002_app): loads itself from the resource
// manager (郭明杰_j) and hands 002's engine its texture ids (郭明杰_H).
package net.minecraft.client;

public abstract class u90edu660eu6770_ZV extends BaseTexture {
    public abstract void 郭明杰_j(u90edu660eu6770_Zz manager);

    public net.TextureIds 郭明杰_H() {
        return getTextureIds();
    }
}
