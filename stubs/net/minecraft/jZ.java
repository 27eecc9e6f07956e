// Stand-in for the game's class jZ (obfuscated name), with the members the mod calls.
package net.minecraft;

public class jZ {
    // 019's item calls: the item's id, its durability and its enchantment tags.
    private static final java.util.List<jZ> items = new java.util.ArrayList<>();
    { items.add(this); }
    public static int b(jZ item) { return items.indexOf(item); }
    public int q() { return 100; }
    public uz a_4(xc stack) { return stack.B(); }
}
