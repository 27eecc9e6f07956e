// Stand-in for the game's class InputStream (obfuscated name), with the members the mod calls.
package net.minecraft;

public class InputStream {
}
