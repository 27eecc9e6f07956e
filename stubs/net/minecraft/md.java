// Stand-in for the game's class md (obfuscated name), with the members the client calls.
package net.minecraft;

public class md {
}
