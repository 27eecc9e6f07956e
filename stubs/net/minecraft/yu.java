// Stand-in for the game's enchantment helper yu (obfuscated name): a(player, stack), the damage an item's
// enchantments add; the stand-in's enchantments add none.
package net.minecraft;

public class yu {
    public static float a(gv player, a9 stack) {
        return 0.0F;
    }
}
