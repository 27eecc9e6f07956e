// Stand-in for the game's NBT list tag (type 9).
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class class_2499 extends AbstractList<class_2520> implements class_2520 {
    private final List<class_2520> values = new ArrayList<>();

    @Override
    public class_2520 get(int index) {
        return values.get(index);
    }

    @Override
    public int size() {
        return values.size();
    }

    @Override
    public void add(int index, class_2520 value) {
        values.add(index, value);
    }

    public boolean method_10531(int index, class_2520 value) {
        // Always adds; the game returns false for a tag of a different type.
        values.add(index, value);
        return true;
    }

    @Override
    public byte method_10711() {
        return 9;
    }

    @Override
    public String method_10714() {
        return values.toString();
    }
}
