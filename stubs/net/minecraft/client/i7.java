// Stand-in for the game's class i7 (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class i7 {
}
