// Stand-in for the game's class b8 (obfuscated name), with the members the client calls.
package net.minecraft;

public class b8 {
}
