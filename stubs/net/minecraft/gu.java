// Stand-in for the game's class gu (obfuscated name), with the members the client calls.
package net.minecraft;

public class gu {
}
