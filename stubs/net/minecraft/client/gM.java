// Stand-in for the game's class gM (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class gM implements net.Binding {
    public float c;
    public gM() {}
    public gM(net.minecraft.client.hP a0) {}
}
