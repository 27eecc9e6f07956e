// Stand-in for the game's class cm (obfuscated name), with the members the client calls.
package net.minecraft;

public class cm {
}
