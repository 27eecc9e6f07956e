// Stand-in for the game's class b7 (obfuscated name), with the members the client calls.
package net.minecraft;

public class b7 {
}
