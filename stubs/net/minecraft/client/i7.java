// Stand-in for the game's default resource pack (class i7, obfuscated name): the game's own assets, on the class path.
package net.minecraft.client;

public class i7 extends net.minecraft.client.jf {
}
