// Stand-in for the game's item stack.
package net.minecraft;

public class ItemStack {
    private final Item item;
    public int stackSize;

    public ItemStack(Item item, int stackSize) {
        this.item = item;
        this.stackSize = stackSize;
    }

    public Item getItem() {
        return this.item;
    }

    /**
     * Any block but air gets a fresh ItemBlock here, not that block's own item as in the game.
     */
    public ItemStack(Block block) {
        this(block == Blocks.air ? null : new ItemBlock(), 1);
    }

    public Item getItemInfo() {
        return this.item;
    }
}
