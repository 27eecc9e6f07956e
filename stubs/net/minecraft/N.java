// Stand-in for the game's class N (obfuscated name), with the members the mod calls.
package net.minecraft;

public class N {
}
