// Stand-in for the game's item stack aeu (obfuscated name) of the 017 client, with the members the client calls.
package net.minecraft;

public class aeu {
    private final amr item;
    /** Its enchantment levels by enchantment id. */
    public final java.util.Map<Integer, Integer> enchantments = new java.util.HashMap<>();

    /** How many items it holds. */
    public int c = 1;
    /** Its name, as shown (the item's name unless renamed), and the effects of a potion. */
    public String displayName;
    public final java.util.List<ak8> effects = new java.util.ArrayList<>();

    public aeu(amr item) {
        this.item = item;
        this.displayName = item.d();
    }

    /** The name shown. */
    public String j() { return displayName; }

    /** The lines of its tooltip, as the player sees them: its name. */
    public java.util.List<String> a(net.minecraft.client.th player, boolean advanced) {
        return new java.util.ArrayList<>(java.util.List.of(displayName));
    }

    /** Its dye colour (armour), 16777215 where it has none. */
    public int dyeColor = 16777215;

    /** Whether it shows the enchantment glint: it is enchanted. */
    public boolean y() { return !enchantments.isEmpty(); }

    /** The item. */
    public amr d() {
        return item;
    }
}
