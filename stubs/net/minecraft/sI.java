// Stand-in for the game's class sI (obfuscated name), with the members the mod calls.
package net.minecraft;

public class sI extends net.minecraft.ss {
}
