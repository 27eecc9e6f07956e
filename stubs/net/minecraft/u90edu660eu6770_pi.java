// Stand-in for the obfuscated chest screen (part 002_app's ScoreRules): the chest's inventory.
package net.minecraft;

public class u90edu660eu6770_pi extends net.minecraft.client.u90edu660eu6770_SB {
    public final InventoryPlayer inventory = new InventoryPlayer();

    public InventoryPlayer 郭明杰_D() {
        return inventory;
    }
}
