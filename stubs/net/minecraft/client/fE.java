// Stand-in for the game's class fE (obfuscated name), with the members the mod calls.
package net.minecraft.client;

import net.minecraft.sV;

public class fE {
    public static void a(sV a0) {}
}
