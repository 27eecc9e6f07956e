// Stand-in for the game's class qK (obfuscated name), with the members the client calls.
package net.minecraft;

public class qK {
}
