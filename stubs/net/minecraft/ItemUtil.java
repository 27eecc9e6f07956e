// Stand-in for the game's item check part 002_app's ProjectileRenderer calls: whether a stack's item is a fishing rod.
package net.minecraft;

public class ItemUtil {
    public static final Item FISHING_ROD = new Item();

    public static boolean isValid(Item item) {
        return item == FISHING_ROD;
    }
}
