// Stand-in for the game's class y (obfuscated name), with the members the mod calls.
package net.minecraft.client;

public class y {
    public static net.minecraft.client.y X0_Y0;
}
