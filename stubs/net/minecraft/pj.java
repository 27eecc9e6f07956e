// Stand-in for the game's class pj (obfuscated name), with the members the client calls.
package net.minecraft;

public class pj {
}
