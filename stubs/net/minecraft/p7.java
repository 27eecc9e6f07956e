// Stand-in for the game's class p7 (obfuscated name), with the members the mod calls.
package net.minecraft;

public class p7 extends m6 {
}
