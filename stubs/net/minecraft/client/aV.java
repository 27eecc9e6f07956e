// Stand-in for the game's class aV (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class aV {
}
