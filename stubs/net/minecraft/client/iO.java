// Stand-in for the game's class iO (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class iO extends net.minecraft.client.iS implements net.Binding {
    public boolean a() { return false; }
    public void a(net.minecraft.client.iN a0) {}
}
