// Stand-in for the game's screen class r3 (obfuscated name), a screen of the game that part 004 opens.
package net.minecraft.client;

public class r3 extends wd {
}
