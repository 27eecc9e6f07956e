// Stand-in for the game's class hE (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class hE implements net.Binding {
    public float c;
    public hE() {}
    public hE(hP a0) {}
}
