// Stand-in for the game's resource manager as 002's texture loading reads it (part 002_app's names).
package net.minecraft.client;

import java.io.IOException;

import net.minecraft.ResourceId;

public interface ResourceLoader {
    GameResource getResource(ResourceId id) throws IOException;
}
