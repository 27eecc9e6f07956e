// Stand-in for the game's class sO (obfuscated name), with the members the mod calls.
package net.minecraft;

public class sO {
}
