// Stand-in for the game's class kab (obfuscated name), with the members the client calls.
package net.minecraft;

public class kab {
}
