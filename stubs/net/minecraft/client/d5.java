// Stand-in for the game's class d5 (obfuscated name), with the members the client calls.
package net.minecraft.client;

public class d5 {
}
