// Stand-in for the game's class sz (obfuscated name) of part 001's graphics mod: an entity drawn as a plane quad.
package net.minecraft;

public class sz extends jx {
}
