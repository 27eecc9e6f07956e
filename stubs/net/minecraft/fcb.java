// Stand-in for the game's class fcb (obfuscated name), with the members the client calls.
package net.minecraft;

public class fcb {
}
