// Stand-in for the game's class hK (obfuscated name), with the members the client calls.
package net.minecraft;

public class hK {
}
