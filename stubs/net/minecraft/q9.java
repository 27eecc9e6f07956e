// Stand-in for the game's class q9 (obfuscated name), with the members the client calls.
package net.minecraft;

import net.minecraft.client.a_;

public class q9 {
    public void a(a_ a0) {}
}
