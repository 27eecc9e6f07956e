// Stand-in for the game's class hF (obfuscated name), with the members the client calls.
package net.minecraft;

public class hF {
}
