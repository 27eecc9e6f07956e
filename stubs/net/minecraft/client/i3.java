// Stand-in for the game's class i3 (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class i3 extends net.minecraft.client.jf {
    public java.io.File b;
}
