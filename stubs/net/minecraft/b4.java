// Stand-in for the game's class b4 (obfuscated name), with the members the client calls.
package net.minecraft;

public class b4 {
}
