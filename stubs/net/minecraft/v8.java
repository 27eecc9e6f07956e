// Stand-in for the game's class v8 (obfuscated name), with the members the mod calls.
package net.minecraft;

public class v8 extends m6 {
}
