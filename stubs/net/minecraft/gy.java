// Stand-in for the game's class gy (obfuscated name), with the members the mod calls.
package net.minecraft;

public class gy extends nv {
}
