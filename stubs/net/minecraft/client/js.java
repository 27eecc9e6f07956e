// Stand-in for the game's class js (obfuscated name), with the members the client calls.
package net.minecraft.client;

public class js {
    public Object d() { return null; }
    public void a() {}
}
