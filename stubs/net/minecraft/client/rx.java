// Stand-in for the game's player controller rx (obfuscated name) of the 017 client: made with the game and its
// network handler; its block clicks and item uses act on no world here and report nothing done.
package net.minecraft.client;

public class rx {
    private final ao client;
    private final r2 netHandler;

    public rx(ao client, r2 netHandler) {
        this.client = client;
        this.netHandler = netHandler;
    }

    /** Starts hitting the block at a position, from a side. */
    public boolean b(net.minecraft.oc pos, net.minecraft.az side) {
        return false;
    }

    /** Goes on hitting the block at a position, from a side. */
    public boolean a(net.minecraft.oc pos, net.minecraft.az side) {
        return false;
    }

    /** Uses the held item in the air. */
    public boolean a(net.minecraft.a3_ player, net.minecraft.ci world, net.minecraft.aeu stack) {
        return false;
    }

    /** Uses the held item on a block's side, at a hit point. */
    public boolean a(th player, ax world, net.minecraft.aeu stack, net.minecraft.oc pos, net.minecraft.az side,
                     net.minecraft.sq hit) {
        return false;
    }
}
