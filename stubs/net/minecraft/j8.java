// Stand-in for the game's class j8 (obfuscated name), with the members the mod calls.
package net.minecraft;

public class j8 {
}
