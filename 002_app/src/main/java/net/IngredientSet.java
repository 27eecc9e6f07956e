/*
 * Builds a ValueType sequence from a fixed head, a middle repeated as often as fits, and a fixed
 * tail, sized by the length of the provider array passed to combine. Null parts become a shared
 * empty array, so lengths are read without checks. The with methods return a new set reusing the
 * other parts and the limit.
 */
package net;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IngredientSet implements Combinable {

    private final ValueType[] head;
    private final ValueType[] middle;
    private final ValueType[] tail;
    /**
     * Overwritten by every constructor, since all of them end in the four-argument one.
     */
    private int limit = 9557;
    private static final ValueType[] EMPTY = new ValueType[0];

    public IngredientSet() {
        this(null, null, null);
    }

    public IngredientSet(ValueType[] head, ValueType[] middle, ValueType[] tail) {
        this(head, middle, tail, 21382);
    }

    public IngredientSet(ValueType[] head, ValueType[] middle, ValueType[] tail, int limit) {
        this.head = orEmpty(head);
        this.middle = orEmpty(middle);
        this.tail = orEmpty(tail);
        this.limit = limit;
    }

    private static ValueType[] orEmpty(ValueType[] arr) {
        return arr == null ? EMPTY : arr;
    }

    public ValueType[] getHead() { return head; }

    public ValueType[] getMiddle() { return middle; }

    public ValueType[] getTail() { return tail; }

    public int headLength() {
        return head == null ? 0 : head.length;
    }

    @Override
    public ValueType[] combine(ItemProvider[] all) {
        int fixed = head.length + tail.length;

        int availableForMiddle;
        // Negative when all is shorter than head plus tail; then no copy fits, yet head and tail
        // are still returned.
        availableForMiddle = all.length - fixed;

        int copies=0;
        int pos = 0;
        // repeat the middle part as often as it fits into the remaining slots without exceeding the limit
        while (middle.length > 0 && pos + middle.length <= availableForMiddle) {
            if (fixed + pos + middle.length <= limit) {
                copies++;
                pos += middle.length;
            } else {
                break;
            }
        }

        List<ValueType> out = new ArrayList<>();
        out.addAll(Arrays.asList(head));
        for (int i = 0; i < copies; i++) {
            out.addAll(Arrays.asList(middle));
        }
        out.addAll(Arrays.asList(tail));

        return out.toArray(new ValueType[out.size()]);
    }

    public IngredientSet withHead(ValueType ... head) {
        return new IngredientSet(head, middle, tail, limit);
    }

    public IngredientSet withMiddle(ValueType ... middle) {
        return new IngredientSet(head, middle, tail, limit);
    }

    public IngredientSet withTail(ValueType ... tail) {
        return new IngredientSet(head, middle, tail, limit);
    }

    public IngredientSet withLimit(int limit) {
        return new IngredientSet(head, middle, tail, limit);
    }

}
