// Stand-in for the game's class a_ (obfuscated name), with the members the client calls.
package net.minecraft.client;

public class a_ {
}
