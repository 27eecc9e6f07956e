// Stand-in for the game's class fQ (obfuscated name), with the members the client calls.
package net.minecraft;

public class fQ {
}
