// Stand-in for the game's class i6 (obfuscated name), with the members the client calls.
package net.minecraft.client;

import java.util.UUID;

public class i6 {
    public static net.minecraft.t3 a() { return null; }
    public static net.minecraft.t3 a(UUID a0) { return null; }
}
