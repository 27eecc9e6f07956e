// Stand-in for the game's class d7 (obfuscated name): the chat screen.
package net.minecraft.client;

public class d7 extends ds {
}
