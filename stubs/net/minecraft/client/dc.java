// Stand-in for the game's class dc (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class dc extends net.minecraft.client.c2 {
    /** 017's game settings (ao.p): z the debug screen shown, b2 or ax the frame chart over it. */
    public boolean z, b2, ax;
}
