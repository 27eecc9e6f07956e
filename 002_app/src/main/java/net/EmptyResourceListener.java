/*
 * Implements a resource listener whose reload, state-change and clear callbacks do nothing. Only
 * update has an effect, advancing the shared sprite ticks. It reports order 0 and no texture IDs.
 */
package net;

import java.io.IOException;

import net.minecraft.client.ResourceListener;
import net.minecraft.client.ResourceManager;

class EmptyResourceListener implements ResourceListener {
    @Override
    public void onResourceReload(ResourceManager resourceManager) throws IOException {
    }

    @Override
    public int getOrder() {
        return 0;
    }

    @Override
    public void onStateChange(boolean active1, boolean active2) {
    }

    @Override
    public void update() {
        // Each update call advances sprite animation through the shared SpriteLoader tick.
        SpriteLoader.tickSprites();
    }

    @Override
    public void clear() {
    }

    @Override
    public TextureIds getTextureIds() {
        return null;
    }
}
