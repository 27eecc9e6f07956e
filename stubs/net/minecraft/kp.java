// Stand-in for the game's class kp (obfuscated name), with the members the mod calls.
package net.minecraft;

public class kp {
}
