// Stand-in for the obfuscated item stack (part 002_app).
package net.minecraft;

public class u90edu660eu6770_Ua {
    private final Item item;
    public int stackSize;

    public u90edu660eu6770_Ua(Item item, int stackSize) {
        this.item = item;
        this.stackSize = stackSize;
    }

    /** Its damage. */
    public int 郭明杰_u;

    public u90edu660eu6770_Ua 郭明杰_P() {
        u90edu660eu6770_Ua copy = new u90edu660eu6770_Ua(item, stackSize);
        copy.郭明杰_u = 郭明杰_u;
        return copy;
    }

    public Item 郭明杰_a() {
        return item;
    }

    /** Enchantment levels by enchantment id. */
    public final java.util.Map<Integer, Integer> enchantments = new java.util.HashMap<>();
    /** The stack's name as the game keys it. */
    public String name = "";
    /** The stack's attribute modifiers (attack damage), by attribute. */
    public final java.util.Map<String, u90edu660eu6770_ys> modifiers = new java.util.HashMap<>();

    public java.util.Map<String, u90edu660eu6770_ys> 郭明杰_a_3() {
        return modifiers;
    }

    public String 郭明杰_E_2() {
        return name;
    }

    public float getStrVsBlock(Block block) {
        return item == null ? 1.0F : item.digSpeeds.getOrDefault(block, 1.0F);
    }
}
