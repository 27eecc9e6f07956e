// Stand-in for the game's class ho (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class ho implements net.Binding {
    public ho() {}
    public ho(hP a0, net.minecraft.client.c2 a1, float a2) {}
}
