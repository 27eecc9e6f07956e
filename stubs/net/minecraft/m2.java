// Stand-in for the game's class m2 (obfuscated name), with the members the client calls.
package net.minecraft;

public class m2 {
}
