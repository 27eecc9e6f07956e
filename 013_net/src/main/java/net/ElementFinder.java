package net;

import java.util.Arrays;

import net.minecraft.zW;

public final class ElementFinder {
    private final CategorySlot[] elements;

    public int findByKey(Owner category) {
        boolean flag = CategorySlot.checkFlag();
        int index = Arrays.asList(this.elements).stream().filter(slot -> CategorySlot.getCategory(slot) == (category)).findFirst().orElse(null).getIndex();
        if (flag) {
            zW.G(new int[1]);
        }
        return index;
    }

    public ElementFinder(CategorySlot[] elements) {
        this.elements = elements;
    }
}
