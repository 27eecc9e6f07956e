// Stand-in for the game's class u7 (obfuscated name), with the members the mod calls.
package net.minecraft;

public class u7 {
}
