// Stand-in for the game's class jW (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class jW {
    /** The missing model, and a location's model (none: the stand-in bakes no models). */
    public net.minecraft.client.jS a() { return null; }
    public net.minecraft.client.jS a(net.minecraft.client.lb a0) { return null; }
}
