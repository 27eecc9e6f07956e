// Stand-in for the game's class v5 (obfuscated name), with the members the client calls.
package net.minecraft;

public class v5 {
}
