// Stand-in for the game's class il (obfuscated name), with the members the client calls.
package net.minecraft;

public class il {
}
