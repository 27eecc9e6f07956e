// Stand-in for the game's model part (model renderer) under its obfuscated name (part 002_app).
package net.minecraft.client;

public class u90edu660eu6770_y_ {
}
