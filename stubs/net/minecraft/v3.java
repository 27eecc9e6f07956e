// Stand-in for the game's class v3 (obfuscated name), with the members the mod calls.
package net.minecraft;

public class v3 extends sv {
}
