// Stand-in for the game's class rb (obfuscated name): the world settings, which a world is made with.
package net.minecraft;

public class rb {
}
