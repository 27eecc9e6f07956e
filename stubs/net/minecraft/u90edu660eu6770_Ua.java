// Stand-in for the obfuscated item stack (part 002_app).
package net.minecraft;

public class u90edu660eu6770_Ua {
    private final Item item;
    public int stackSize;

    public u90edu660eu6770_Ua(Item item, int stackSize) {
        this.item = item;
        this.stackSize = stackSize;
    }

    public Item 郭明杰_a() {
        return item;
    }
}
