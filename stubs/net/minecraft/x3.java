// Stand-in for the game's class x3 (obfuscated name), with the members the client calls.
package net.minecraft;

public class x3 {
}
