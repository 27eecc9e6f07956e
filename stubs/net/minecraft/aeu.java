// Stand-in for the game's item stack aeu (obfuscated name) of the 017 client, with the members the client calls.
package net.minecraft;

public class aeu {
    private final amr item;
    /** Its enchantment levels by enchantment id. */
    public final java.util.Map<Integer, Integer> enchantments = new java.util.HashMap<>();

    public aeu(amr item) {
        this.item = item;
    }

    /** The item. */
    public amr d() {
        return item;
    }
}
