// Stand-in for the game's class aC (obfuscated name), with the members the mod calls.
package net.minecraft;

public class aC {
    public String a() { return null; }
}
