// Stand-in for the game's class j6 (obfuscated name), with the members the mod calls.
package net.minecraft;

public class j6 {
}
