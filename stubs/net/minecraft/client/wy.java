// Stand-in for the game's resource manager wy (obfuscated name).
package net.minecraft.client;

public interface wy {
}
