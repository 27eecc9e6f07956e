// Stand-in for the game's class pG (obfuscated name), with the members the client calls; under the same name, part 020's
// creative-slot packet (a slot and the stack put there).
package net.minecraft;

import net.minecraft.client.le;

public class pG extends o6 implements ow {
    public int a() { return 0; }
    public jx a(le a0) { return null; }
    public int slot;
    public n9 stack;

    public pG(int slot, n9 stack) {
        this.slot = slot;
        this.stack = stack;
    }
}
