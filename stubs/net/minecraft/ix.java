// Stand-in for the game's class ix (obfuscated name), with the members the client calls.
package net.minecraft;

public class ix {
}
