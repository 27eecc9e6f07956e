// Stand-in for the game's class iz (obfuscated name), with the members the client calls.
package net.minecraft;

public class iz extends net.minecraft.id {
}
