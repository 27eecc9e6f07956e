// Stand-in for the game's class gS (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class gS implements net.Binding {
    public float c;
    public gS() {}
    public gS(net.minecraft.client.hP a0) {}
}
