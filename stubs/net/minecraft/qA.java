// Stand-in for the game's class qA (obfuscated name), with the members the client calls.
package net.minecraft;

public class qA {
}
