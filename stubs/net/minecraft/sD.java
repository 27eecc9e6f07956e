// Stand-in for the game's class sD (obfuscated name), with the members the mod calls.
package net.minecraft;

public class sD extends net.minecraft.ss {
}
