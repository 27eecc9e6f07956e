// Stand-in for the game's class kf (obfuscated name), with the members the mod calls.
package net.minecraft;

public class kf {
}
