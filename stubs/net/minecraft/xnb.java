// Stand-in for the game's class xnb (obfuscated name), with the members the client calls.
package net.minecraft;

public class xnb {
}
