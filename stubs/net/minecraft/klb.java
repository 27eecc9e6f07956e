// Stand-in for the game's class klb (obfuscated name), with the members the client calls.
package net.minecraft;

public class klb {
}
