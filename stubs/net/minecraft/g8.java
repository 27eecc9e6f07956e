// Stand-in for the game's class g8 (obfuscated name), with the members the client calls.
package net.minecraft;

public class g8 {
}
