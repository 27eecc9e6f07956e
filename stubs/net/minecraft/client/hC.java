// Stand-in for the game's class hC (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class hC implements net.Binding {
    public float c;
}
