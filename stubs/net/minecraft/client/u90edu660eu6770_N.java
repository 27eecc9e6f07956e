// Stand-in for the game's texture-atlas sprite under part 002_app's obfuscated name (002's Placement holds one).
package net.minecraft.client;

public class u90edu660eu6770_N {
}
