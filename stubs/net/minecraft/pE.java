// Stand-in for the game's class pE (obfuscated name), with the members the client calls.
package net.minecraft;

public class pE {
}
