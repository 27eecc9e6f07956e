// Stand-in for the game's class ugb (obfuscated name), with the members the client calls.
package net.minecraft;

public class ugb {
}
