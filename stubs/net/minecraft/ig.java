// Stand-in for the game's class ig (obfuscated name), with the members the client calls.
package net.minecraft;

public class ig {
}
