// Stand-in for the game's class r5 (obfuscated name), with the members the client calls.
package net.minecraft;

public class r5 {
}
