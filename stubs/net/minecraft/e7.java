// Stand-in for the game's class e7 (obfuscated name), with the members the mod calls.
package net.minecraft;

public class e7 extends m6 {
}
