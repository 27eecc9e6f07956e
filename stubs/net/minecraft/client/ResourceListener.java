// Stand-in for the game's tickable texture and reload listener as 002's engine implements it (part 002_app).
package net.minecraft.client;

import java.io.IOException;

public interface ResourceListener {
    void onResourceReload(ResourceManager resourceManager) throws IOException;

    int getOrder();

    void onStateChange(boolean active1, boolean active2);

    void update();

    void clear();

    net.TextureIds getTextureIds();
}
