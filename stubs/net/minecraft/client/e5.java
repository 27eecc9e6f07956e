// Stand-in for the game's class e5 (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class e5 {
}
