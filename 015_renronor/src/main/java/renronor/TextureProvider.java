package renronor;

/** A button that shows a texture. */
public interface TextureProvider {
    net.minecraft.client.f9.c getTexture();
}
