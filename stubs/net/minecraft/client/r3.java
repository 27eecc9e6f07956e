// Stand-in for the game's class r3 (obfuscated name), with the members the client calls.
package net.minecraft.client;

public class r3 {
}
