// Stand-in for the game's client-side player class t3 (obfuscated name) of the 017 client.
package net.minecraft.client;

public class t3 extends net.minecraft.a3_ {
}
