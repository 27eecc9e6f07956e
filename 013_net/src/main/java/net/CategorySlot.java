package net;

/** One hotbar place of the inventory manager's slot config: what it holds, and its index. */
public final class CategorySlot {
    private static boolean flag;
    private final Owner category;
    private final int index;

    public CategorySlot(Owner category, int index) {
        this.category = category;
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public static Owner getCategory(CategorySlot slot) {
        return slot.category;
    }

    public static boolean checkFlag() {
        return flag;
    }
}
