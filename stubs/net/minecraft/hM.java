// Stand-in for the game's class hM (obfuscated name), with the members the client calls.
package net.minecraft;

public class hM {
}
