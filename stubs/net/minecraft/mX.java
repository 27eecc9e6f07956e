// Stand-in for the game's class mX (obfuscated name): an item stack.
package net.minecraft;

public class mX {
    private final Item item;

    public mX(Item item) {
        this.item = item;
    }

    public Item a() {
        return item;
    }

    /** How fast the stack breaks the block: a tool's efficiency on the materials it is made for, else 1. */
    public float a(vV block) {
        return item instanceof ItemTool && ((ItemTool) item).materials.contains(block.a_4()) ? ((ItemTool) item).efficiency : 1.0F;
    }
}
