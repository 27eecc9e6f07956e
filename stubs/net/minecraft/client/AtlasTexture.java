// Stand-in for the game's texture atlas (part 002_app's names): its size and the key it is stored under.
package net.minecraft.client;

import net.minecraft.ResourceId;
import net.minecraft.ResourceLocation;

public class AtlasTexture extends BaseTexture {
    public static final ResourceLocation typeKey = new ResourceLocation("textures/atlas/blocks.png");
    public int width;
    public int height;

    public ResourceId resolve(ResourceId location) {
        return location;
    }
}
