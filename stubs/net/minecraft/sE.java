// Stand-in for the game's class sE (obfuscated name), with the members the mod calls.
package net.minecraft;

public class sE extends net.minecraft.ss {
}
