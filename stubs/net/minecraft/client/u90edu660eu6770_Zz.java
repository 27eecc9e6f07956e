// Stand-in for the game's resource manager under its obfuscated name (part 002_app).
package net.minecraft.client;

public interface u90edu660eu6770_Zz extends ResourceManager {
}
