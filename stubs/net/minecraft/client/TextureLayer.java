// Stand-in for the game's atlas sprite (part 002_app's names); 002's engine only passes it on.
package net.minecraft.client;

public class TextureLayer {
}
