// Stand-in for the game's class d8 (obfuscated name), with the members the client calls.
package net.minecraft.client;

public class d8 {
    public void c() { }
}
