// Stand-in for the game's resource manager as 002's atlas upload takes it (part 002_app's names).
package net.minecraft.client;

public interface ResourceProvider {
}
