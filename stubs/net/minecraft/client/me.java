// Stand-in for the game's screen class me (obfuscated name), the game's main menu, which part 004 opens on leaving a
// server.
package net.minecraft.client;

public class me extends wd {
}
