// Stand-in for the game's class m6 (obfuscated name), with the members the mod calls.
package net.minecraft;

public class m6 {
}
