// Stand-in for the game's resource manager under the name 002's reload listeners take it (part 002_app).
package net.minecraft.client;

public interface ResourceManager extends ResourceLoader, ResourceProvider {
}
