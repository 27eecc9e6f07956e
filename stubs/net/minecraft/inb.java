// Stand-in for the game's class inb (obfuscated name), with the members the client calls.
package net.minecraft;

public class inb {
}
