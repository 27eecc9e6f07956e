// Stand-in for the game's class id (obfuscated name), with the members the client calls.
package net.minecraft;

public class id {
}
