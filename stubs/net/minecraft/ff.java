// Stand-in for the game's class ff (obfuscated name), with the members the client calls.
package net.minecraft;

public class ff {
}
