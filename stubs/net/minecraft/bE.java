// Stand-in for the game's class bE (obfuscated name), with the members the client calls: in 015_renronor a player, whose
// inventory g_3() the dynamic lights read.
package net.minecraft;

/** 020 reads it as a climbable block (BlockQueries), so it is a block too. */
public class bE extends net.minecraft.bv {
    public final by.Inventory inventory = new by.Inventory();

    public by.Inventory g_3() {
        return inventory;
    }
}
