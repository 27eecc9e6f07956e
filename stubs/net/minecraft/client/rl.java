// Stand-in for the game's texture atlas sprite rl (obfuscated name) of the 017 client, with the members its callers use.
package net.minecraft.client;

public class rl {
}
