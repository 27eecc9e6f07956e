// Stand-in for the game's item class hE (obfuscated name): id is the item's number.
package net.minecraft;

public class hE {
    public int id;
    /** The food points the item gives (0: not food). */
    public int food;

    /** The item's id (0 for none). */
    public static int a(hE item) {
        return item == null ? 0 : item.id;
    }

    /** The most damage the item takes (c()). */
    public int maxDamage;
    public String name = "";
    /** The game's items by id and by name. */
    public static final java.util.Map<Integer, hE> byId = new java.util.HashMap<>();
    public static final java.util.Map<String, hE> byName = new java.util.HashMap<>();

    public static hE a(int id) {
        return byId.get(id);
    }

    public static hE a(String name) {
        return byName.get(name);
    }

    public float c() {
        return maxDamage;
    }

    /** The enchantments a stack of this item holds. */
    public jg a_3(iK stack) {
        return stack.p();
    }

    /** How fast the item breaks the block (1: as a hand). */
    public float a(iK stack, dc block) {
        return 1.0f;
    }
}
