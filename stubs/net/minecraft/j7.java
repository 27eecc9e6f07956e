// Stand-in for the game's class j7 (obfuscated name), with the members the mod calls.
package net.minecraft;

public class j7 {
}
