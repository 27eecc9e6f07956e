// Stand-in for the game's class ck (obfuscated name), with the members the mod calls.
package net.minecraft;

public class ck extends net.minecraft.bv {
}
