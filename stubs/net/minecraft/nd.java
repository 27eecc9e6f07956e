// Stand-in for the game's class nd (obfuscated name), with the members the client calls.
package net.minecraft;

public class nd {
}
