// Stand-in for the game's class sy (obfuscated name), with the members the mod calls.
package net.minecraft;

public class sy extends net.minecraft.ss {
}
