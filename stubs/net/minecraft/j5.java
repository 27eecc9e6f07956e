// Stand-in for the game's class j5 (obfuscated name), with the members the mod calls.
package net.minecraft;

public class j5 {
}
