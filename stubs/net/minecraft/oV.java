// Stand-in for the game's class oV (obfuscated name), with the members the client calls.
package net.minecraft;

public class oV {
}
