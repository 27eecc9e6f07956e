// Stand-in for the game's class bE (obfuscated name), with the members the client calls.
package net.minecraft;

public class bE {
}
