// Stand-in for the game's class j2 (obfuscated name), with the members the mod calls.
package net.minecraft;

public class j2 {
}
