// Stand-in for the game's class yu (obfuscated name), with the members the client calls.
package net.minecraft;

public class yu {
}
