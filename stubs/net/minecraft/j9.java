// Stand-in for the game's class j9 (obfuscated name), with the members the mod calls.
package net.minecraft;

public class j9 {
}
