// Stand-in for the game's class lb (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class lb {
    public lb(String a0, String a1) {}
}
