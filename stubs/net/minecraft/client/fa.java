// Stand-in for the game's class fa (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class fa {
    public void a() {}
}
