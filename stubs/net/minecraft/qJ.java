// Stand-in for the game's class qJ (obfuscated name), with the members the client calls.
package net.minecraft;

public class qJ {
}
