/*
 * Sorts SortableItem objects for display, reading a global state from Flags on each comparison;
 * the full ordering is order ascending, then priority descending, then category, then name.
 */
package net;

import java.util.Comparator;

final class DisplayOrderComparator implements Comparator {
    private static Failure wrapException(Failure failure) {
        return failure;
    }

    @Override
    public int compare(Object first, Object second) {
        int state = Flags.getState();

        SortableItem a = (SortableItem) first;
        SortableItem b = (SortableItem) second;

        if (state == 0) {
            if (a.order != b.order) {
                return b.priority - a.priority;
            }
            return a.category.compareTo(b.category);
        }

        if (a.order != b.order) {
            return a.order - b.order;
        }
        if (a.priority != b.priority) {
            // Reversed subtraction puts higher priority first: priority 5 against 3 gives 3 - 5 =
            // -2.
            return b.priority - a.priority;
        }
        if (!a.category.equals(b.category)) {
            return a.category.compareTo(b.category);
        }
        return a.name.compareTo(b.name);
    }
}
