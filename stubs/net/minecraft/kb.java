// Stand-in for the game's class kb (obfuscated name), with the members the mod calls.
package net.minecraft;

public class kb {
}
