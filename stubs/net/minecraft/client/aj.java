// Stand-in for the game's class aj (obfuscated name), with the members the client calls.
package net.minecraft.client;

import net.minecraft.t3;

public class aj {
    public static aj a(t3 a0, float a1) { return new aj(); }
}
