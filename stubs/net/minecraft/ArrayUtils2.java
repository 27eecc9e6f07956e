// Stand-in for the game's class ArrayUtils2 (obfuscated name), with the members the mod calls.
package net.minecraft;

public class ArrayUtils2 {
}
