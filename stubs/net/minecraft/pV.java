// Stand-in for the game's class pV (obfuscated name), with the members the client calls.
package net.minecraft;

public class pV {
}
