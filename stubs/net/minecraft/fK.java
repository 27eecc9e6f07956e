// Stand-in for the game's class fK (obfuscated name), with the members the client calls.
package net.minecraft;

public class fK {
}
