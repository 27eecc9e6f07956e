// Stand-in for the game's class vN (obfuscated name), with the members the mod calls.
package net.minecraft;

public class vN {
}
