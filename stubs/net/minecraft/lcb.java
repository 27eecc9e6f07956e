// Stand-in for the game's class lcb (obfuscated name), with the members the client calls.
package net.minecraft;

public class lcb {
}
