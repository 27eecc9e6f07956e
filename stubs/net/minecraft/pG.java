// Stand-in for the game's class pG (obfuscated name), with the members the client calls.
package net.minecraft;

import net.minecraft.client.le;

public class pG implements ow {
    public int a() { return 0; }
    public jx a(le a0) { return null; }
}
