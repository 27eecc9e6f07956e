// Stand-in for the game's class lh (obfuscated name), with the members the client calls.
package net.minecraft;

public class lh {
}
